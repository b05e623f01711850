/*
 * Data holders for comments: a top-level comment type that carries a list of replies, and a reply
 * type with the same fields apart from that list, so nesting stops one level down. Both are
 * grouped under two outer classes that carry nothing. All other fields are Strings that stay null
 * until set, including like counts and flags, so callers compare or parse text.
 */
package com.lanledex.charmmusic.Gonggongshipin;

import java.util.List;

public class Videogonggpinglun_Javabean {
    public static class PayloadBean {
        /**
         * Top-level comment, built with new and filled by setters. It is not Serializable, so it
         * cannot go whole into an Intent as a Serializable extra.
         */
        public static class UserCommentsBean {
            private String account;
            private String comment;
            /**
             * A like count held as text; raising it means parsing the value, adding to it and
             * writing the string back.
             */
            private String commentLove;
            /**
             * Null until setComments runs, so readers must handle null as well as an empty list.
             */
            private List<CommentsBean> comments;
            private String createdAt;
            private String id;
            /**
             * A flag held as text, so checks compare strings, and null means it was never set.
             */
            private String isLove;
            private String userId;
            private String userImage;
            /**
             * commentReply, single and the special ids are stored as given; nothing here checks
             * that they point to existing records.
             */
            private String commentReply;
            private String single;
            private String specialAlbumId;
            private String specialSingleId;
            private String specialSingleTitle;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCommentLove() {
                return commentLove;
            }

            public void setCommentLove(String commentLove) {
                this.commentLove = commentLove;
            }

            /**
             * Returns the stored list itself, so changes made through it change this comment's
             * replies.
             */
            public List<CommentsBean> getComments() {
                return comments;
            }

            /**
             * Keeps the caller's list reference rather than a copy, so later edits to that list
             * show through getComments.
             */
            public void setComments(List<CommentsBean> comments) {
                this.comments = comments;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsLove() {
                return isLove;
            }

            public void setIsLove(String isLove) {
                this.isLove = isLove;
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

            public void setCommentReply(String commentReply) {
                this.commentReply = commentReply;
            }

            public void setSingle(String single) {
                this.single = single;
            }

            public void setSpecialAlbumId(String specialAlbumId) {
                this.specialAlbumId = specialAlbumId;
            }

            public void setSpecialSingleId(String specialSingleId) {
                this.specialSingleId = specialSingleId;
            }

            public void setSpecialSingleTitle(String specialSingleTitle) {
                this.specialSingleTitle = specialSingleTitle;
            }

            /**
             * Reply record. Being static, it can be created without a UserCommentsBean, and it has
             * no comments list of its own, so a reply cannot hold further replies.
             */
            public static class CommentsBean {
                private String account;
                private String comment;
                /**
                 * As in the parent type, the like count and the isLove flag are text.
                 */
                private String commentLove;
                private String commentReply;
                private String createdAt;
                private String id;
                private String isLove;
                private String single;
                private String specialAlbumId;
                /**
                 * Ids are text, with no check that they match the parent comment's values.
                 */
                private String specialSingleId;
                private String specialSingleTitle;
                private String userId;
                private String userImage;

                public String getAccount() {
                    return account;
                }

                public void setAccount(String account) {
                    this.account = account;
                }

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public void setCommentLove(String commentLove) {
                    this.commentLove = commentLove;
                }

                public void setCommentReply(String commentReply) {
                    this.commentReply = commentReply;
                }

                public void setCreatedAt(String createdAt) {
                    this.createdAt = createdAt;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIsLove(String isLove) {
                    this.isLove = isLove;
                }

                public void setSingle(String single) {
                    this.single = single;
                }

                public void setSpecialAlbumId(String specialAlbumId) {
                    this.specialAlbumId = specialAlbumId;
                }

                public void setSpecialSingleId(String specialSingleId) {
                    this.specialSingleId = specialSingleId;
                }

                public void setSpecialSingleTitle(String specialSingleTitle) {
                    this.specialSingleTitle = specialSingleTitle;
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
}
