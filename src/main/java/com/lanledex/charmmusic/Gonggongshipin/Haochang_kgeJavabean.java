/*
 * Data holder for one user's singing work, with its video, cover and counters, kept under two
 * outer classes that only group it. All fields are Strings, including yes/no flags and counts, and
 * each stays null until its setter runs.
 */
package com.lanledex.charmmusic.Gonggongshipin;

public class Haochang_kgeJavabean {
    public static class PayloadBean {
        /**
         * Has a no-argument constructor, so it is built with new and filled by setters. It is not
         * Serializable, so it cannot be passed whole as a Serializable extra.
         */
        public static class LcpappHwUserOpusBean {
            private String coverImage;
            /**
             * This flag and isFollow are text, so callers compare strings rather than test a
             * boolean; null means the flag was never set.
             */
            private String isLove;
            private String videoUrl;
            private String account;
            private String comments;
            private String createdAt;
            private String id;
            private String introduction;
            private String isFollow;
            /**
             * Counts kept as text, so adding one to listens or loves means parsing the value and
             * formatting it back.
             */
            private String listens;
            private String loves;
            private String userId;
            private String userImage;

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getIsLove() {
                return isLove;
            }

            public void setIsLove(String isLove) {
                this.isLove = isLove;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public void setIsFollow(String isFollow) {
                this.isFollow = isFollow;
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

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserImage(String userImage) {
                this.userImage = userImage;
            }
        }
    }
}
