/*
 * Holds one work entry with its author's details and counters, as fourteen String fields filled
 * through setters and read through getters. No method does more than store or return a field, so
 * any parsing of the counters or flags happens in callers. The outer classes carry no state and
 * only scope the nested type.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

public class Huayun5FragmentBean {
    public static class PayloadBean {
        public static class LcpappHwPageOpusListBean {
            private String account;
            private String comments;
            private String coverImage;
            /**
             * Stored as a String with no date parsing.
             */
            private String createdAt;
            private String introduction;
            /**
             * isFollow and isLove are flags kept as text, not booleans. Nothing here maps them to
             * true or false, so a caller must compare the stored strings itself.
             */
            private String isFollow;
            private String isLove;
            /**
             * listens, loves and comments are counts held as Strings, so any arithmetic on them
             * needs parsing first, and Integer.parseInt would throw NumberFormatException on
             * non-numeric text.
             */
            private String listens;
            private String loves;
            private String title;
            /**
             * userId and userImage describe the author, while id identifies this entry. The two
             * ids are separate fields and are never compared here.
             */
            private String userId;
            private String userImage;
            private String id;
            private String isQingChang;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            /**
             * Returns the raw stored value, which is null if setIsFollow was never called.
             */
            public String getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(String isFollow) {
                this.isFollow = isFollow;
            }

            public String getIsLove() {
                return isLove;
            }

            public void setIsLove(String isLove) {
                this.isLove = isLove;
            }

            public String getListens() {
                return listens;
            }

            public void setListens(String listens) {
                this.listens = listens;
            }

            public String getLoves() {
                return loves;
            }

            public void setLoves(String loves) {
                this.loves = loves;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsQingChang(String isQingChang) {
                this.isQingChang = isQingChang;
            }
        }
    }
}
