/*
 * Holds one privilege entry: a name, description, image, target address, non-member price and
 * remark, plus id, sort, status and timestamps. All fields are strings with plain accessors and no
 * checks. An absent value stays null, and numbers such as the price or sort order stay unparsed
 * text.
 */
package com.lanledex.charmmusic.Home5fragment;

public class Xinzhongxinliebiao_Javabean {
    public static class DataBean {
        /**
         * Stored as given, with no format check.
         */
        private String goUrl;
        private String image;
        private String nonmemberPrice;
        private String privilegeDescription;
        private String privilegeName;
        private String remark;
        private String createdAt;
        private String id;
        /**
         * This is a string. If entries are ordered by it as text, "10" comes before "9", so parse
         * it when the order must be numeric.
         */
        private String sort;
        private String status;
        private String updatedAt;

        public String getGoUrl() {
            return goUrl;
        }

        public void setGoUrl(String goUrl) {
            this.goUrl = goUrl;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getNonmemberPrice() {
            return nonmemberPrice;
        }

        public void setNonmemberPrice(String nonmemberPrice) {
            this.nonmemberPrice = nonmemberPrice;
        }

        public String getPrivilegeDescription() {
            return privilegeDescription;
        }

        public void setPrivilegeDescription(String privilegeDescription) {
            this.privilegeDescription = privilegeDescription;
        }

        public String getPrivilegeName() {
            return privilegeName;
        }

        public void setPrivilegeName(String privilegeName) {
            this.privilegeName = privilegeName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
