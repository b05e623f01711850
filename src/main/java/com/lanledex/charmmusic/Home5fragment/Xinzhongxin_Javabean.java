/*
 * Holds one goods entry: name, image, price, creation and update times, goods id, id, status and
 * address. Every field is a string, and nothing parses the price or the times, so each keeps the
 * exact text it was given and an unset field stays null.
 */
package com.lanledex.charmmusic.Home5fragment;

public class Xinzhongxin_Javabean {
    public static class DataBean {
        private String goodsName;
        private String image;
        /**
         * The price is held as text, not a number, so a value such as "6.00" stays in that exact
         * form.
         */
        private String androidGoodsPrice;
        private String createdAt;
        private String goodsId;
        private String id;
        private String status;
        private String updatedAt;
        private String url;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setAndroidGoodsPrice(String androidGoodsPrice) {
            this.androidGoodsPrice = androidGoodsPrice;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
