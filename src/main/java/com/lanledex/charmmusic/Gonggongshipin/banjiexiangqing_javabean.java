/*
 * Data holder for one user entry with account, image, listen count and ids, grouped under two
 * outer classes that carry nothing.
 */
package com.lanledex.charmmusic.Gonggongshipin;

public class banjiexiangqing_javabean {
    public static class PayloadBean {
        /**
         * Every field is a String that stays null until its setter runs. listens is a count kept
         * as text, so totals or sorting need parsing. The class is not Serializable.
         */
        public static class AppHwUserAccompanyListBean {
            private String account;
            private String id;
            private String listens;
            private String userId;
            private String userImage;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getListens() {
                return listens;
            }

            public void setListens(String listens) {
                this.listens = listens;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserImage() {
                return userImage;
            }

            public void setUserImage(String userImage) {
                this.userImage = userImage;
            }
        }
    }
}
