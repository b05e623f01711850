/*
 * Holds one follow relation as String properties, nested in outer classes that have no fields.
 * userId, userName and userImageUrl describe one side of the relation, and followUserId,
 * followUserName and followUserImageUrl describe the other. Values are null until set and are
 * never checked.
 */
package com.lanledex.charmmusic.gerenyemian;

public class FensiheGuanzhuJavabean {
    public static class PayloadBean {
        /**
         * Getters exist only for followUserImageUrl, followUserName and userId. The other four
         * properties have setters only.
         */
        public static class FollowListBean {
            private String followUserImageUrl;
            private String followUserName;
            private String userId;
            private String followUserId;
            private String id;
            private String userImageUrl;
            private String userName;

            public String getFollowUserImageUrl() {
                return followUserImageUrl;
            }

            public void setFollowUserImageUrl(String followUserImageUrl) {
                this.followUserImageUrl = followUserImageUrl;
            }

            public String getFollowUserName() {
                return followUserName;
            }

            public void setFollowUserName(String followUserName) {
                this.followUserName = followUserName;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setFollowUserId(String followUserId) {
                this.followUserId = followUserId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUserImageUrl(String userImageUrl) {
                this.userImageUrl = userImageUrl;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
