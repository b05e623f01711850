/*
 * Holds one membership price option, made up of price, remark and vipType, as Strings with plain
 * accessors. The outer classes only scope the nested type.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

public class Huanyuanzhongxin_VIP_memberJavabean {
    public static class PayloadBean {
        public static class MemberPriceDTOListBean {
            /**
             * price is text, so any sum or comparison needs parsing first, and vipType is returned
             * exactly as stored.
             */
            private String price;
            private String remark;
            private String vipType;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getVipType() {
                return vipType;
            }

            public void setVipType(String vipType) {
                this.vipType = vipType;
            }
        }
    }
}
