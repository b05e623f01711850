/*
 * Holds one entry of a study list as String properties with getters and setters, nested in outer
 * classes that have no fields. Values stay text and are null until set.
 */
package com.lanledex.charmmusic.gerenyemian;

public class Blank3FragmentJavabean {
    public static class PayloadBean {
        /**
         * studys and isDt are text too, so a reader must parse any count or flag. code and id are
         * separate properties, and nothing here links one to the other.
         */
        public static class LcpappMyXueDTOListBean {
            private String code;
            private String coverImage;
            private String id;
            private String isDt;
            private String studys;
            private String title;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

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

            public String getIsDt() {
                return isDt;
            }

            public void setIsDt(String isDt) {
                this.isDt = isDt;
            }

            public String getStudys() {
                return studys;
            }

            public void setStudys(String studys) {
                this.studys = studys;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
