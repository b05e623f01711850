/*
 * Holds one collected album entry as String properties with getters and setters, nested inside
 * outer classes that have no fields of their own. SongCollectListBean gives songs the same shape
 * by inheriting all of it. Nothing here validates or converts: values such as longTime, speed or
 * publishYear stay text, and any field left unset is null.
 */
package com.lanledex.charmmusic.gerenyemian;

public class Blank1FragmentJavabean {
    public static class PayloadBean {
        /**
         * Through getters, readers see only coverImage, info, materialId, materialType and title.
         * The other properties are set through setters only.
         */
        public static class AlbumCollectListBean {
            private String coverImage;
            private String info;
            private String materialId;
            private String materialType;
            private String title;
            private String id;
            private String isAdd;
            private String longTime;
            private String modelType;
            private String publish;
            private String publishYear;
            private String sideCode;
            private String speed;
            private String subject;
            private String type;
            private String userId;

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getMaterialId() {
                return materialId;
            }

            public void setMaterialId(String materialId) {
                this.materialId = materialId;
            }

            public String getMaterialType() {
                return materialType;
            }

            public void setMaterialType(String materialType) {
                this.materialType = materialType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsAdd(String isAdd) {
                this.isAdd = isAdd;
            }

            public void setLongTime(String longTime) {
                this.longTime = longTime;
            }

            public void setModelType(String modelType) {
                this.modelType = modelType;
            }

            public void setPublish(String publish) {
                this.publish = publish;
            }

            public void setPublishYear(String publishYear) {
                this.publishYear = publishYear;
            }

            public void setSideCode(String sideCode) {
                this.sideCode = sideCode;
            }

            public void setSpeed(String speed) {
                this.speed = speed;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * Adds no members, so a song entry has exactly the album fields and accessors. Because it
         * is still an AlbumCollectListBean, any code that takes the album type also accepts songs.
         */
        public static class SongCollectListBean extends AlbumCollectListBean {
        }
    }
}
