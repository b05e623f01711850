/*
 * Holds one album entry as plain String properties, nested two classes deep. The outer classes
 * carry no fields, so the nesting only groups the type by name, as in
 * Zongjavabean.PayloadBean.AppDiantaiAlbumPageListBean.
 */
package com.lanledex.charmmusic;

public class Zongjavabean {
    public static class PayloadBean {
        /**
         * Every property is a String and stays null until set. Nothing here checks or converts a
         * value, so id and longTime keep whatever text they were given.
         */
        public static class AppDiantaiAlbumPageListBean {
            private String coverImage;
            private String id;
            private String info;
            private String title;
            private String longTime;

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setLongTime(String longTime) {
                this.longTime = longTime;
            }
        }
    }
}
