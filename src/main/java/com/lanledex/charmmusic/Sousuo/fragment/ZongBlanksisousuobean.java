/*
 * Groups the entry types of a combined search result: radio, album, playlist, single and video
 * entries. Each type carries the same fifteen string fields but exposes a different set of
 * getters, so which values can be read back depends on the type. Nothing checks or converts the
 * values: numbers, years and durations stay as the text they were set to, and unset fields stay
 * null. The playlist type reuses the radio type through inheritance instead of declaring its own
 * fields.
 */
package com.lanledex.charmmusic.Sousuo.fragment;

public class ZongBlanksisousuobean {
    public static class PayloadBean {
        /**
         * Radio entries, whose getters read cover image, info, material id and title.
         */
        public static class DiantaiListBean {
            private String coverImage;
            private String info;
            /**
             * materialId and title are the only fields readable on all four entry types, so code
             * that handles any entry generically can rely only on these two.
             */
            private String materialId;
            private String title;
            private String id;
            /**
             * The length is kept as text, so turning it into a duration needs a parse, and that
             * parse throws on null or non-numeric values.
             */
            private String longTime;
            private String materialType;
            private String modelType;
            private String publish;
            /**
             * The year is text. Compared as strings, "999" sorts after "2000", so parse it before
             * ordering entries by year.
             */
            private String publishYear;
            private String sideCode;
            private String singer;
            private String speed;
            private String subject;
            private String type;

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLongTime(String longTime) {
                this.longTime = longTime;
            }

            public void setMaterialType(String materialType) {
                this.materialType = materialType;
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

            public void setSinger(String singer) {
                this.singer = singer;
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
        }

        /**
         * Album entries, whose getters read cover image, material id, publish, speed and title.
         */
        public static class AlbumListBean {
            private String coverImage;
            private String materialId;
            private String publish;
            /**
             * Speed is kept as text, so nothing here limits it to a numeric range.
             */
            private String speed;
            private String title;
            private String id;
            private String info;
            private String longTime;
            private String materialType;
            private String modelType;
            private String publishYear;
            private String sideCode;
            private String singer;
            private String subject;
            private String type;

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getMaterialId() {
                return materialId;
            }

            public void setMaterialId(String materialId) {
                this.materialId = materialId;
            }

            public String getPublish() {
                return publish;
            }

            public void setPublish(String publish) {
                this.publish = publish;
            }

            public String getSpeed() {
                return speed;
            }

            public void setSpeed(String speed) {
                this.speed = speed;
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

            public void setInfo(String info) {
                this.info = info;
            }

            public void setLongTime(String longTime) {
                this.longTime = longTime;
            }

            public void setMaterialType(String materialType) {
                this.materialType = materialType;
            }

            public void setModelType(String modelType) {
                this.modelType = modelType;
            }

            public void setPublishYear(String publishYear) {
                this.publishYear = publishYear;
            }

            public void setSideCode(String sideCode) {
                this.sideCode = sideCode;
            }

            public void setSinger(String singer) {
                this.singer = singer;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Adds no members, so a playlist entry has exactly the radio entry's fields and accessors.
         * It can be passed anywhere a DiantaiListBean is expected, and a field added to
         * DiantaiListBean appears here too.
         */
        public static class GedanListBean extends DiantaiListBean {
        }

        /**
         * Single entries, whose getters read id, material id, material type, singer, subject,
         * title and type. This is the only type here whose id can be read back.
         */
        public static class SingleListBean {
            private String id;
            private String materialId;
            private String materialType;
            /**
             * Singer is readable only on single entries; the other three types only accept it
             * through a setter.
             */
            private String singer;
            private String subject;
            private String title;
            private String type;
            /**
             * The cover image can be set on a single entry, but unlike radio, album and video
             * entries it has no getter here.
             */
            private String coverImage;
            private String info;
            private String longTime;
            private String modelType;
            private String publish;
            private String publishYear;
            private String sideCode;
            private String speed;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getSinger() {
                return singer;
            }

            public void setSinger(String singer) {
                this.singer = singer;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public void setInfo(String info) {
                this.info = info;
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
        }

        /**
         * Video entries, whose getters read cover image, length, material id, material type,
         * subject and title. This is the only type here whose length can be read back.
         */
        public static class VideoListBean {
            private String coverImage;
            private String longTime;
            private String materialId;
            /**
             * Material type is readable on single and video entries only.
             */
            private String materialType;
            /**
             * Subject, like material type, is readable on single and video entries only.
             */
            private String subject;
            private String title;
            private String id;
            private String info;
            private String modelType;
            private String publish;
            private String publishYear;
            private String sideCode;
            private String singer;
            private String speed;
            private String type;

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getLongTime() {
                return longTime;
            }

            public void setLongTime(String longTime) {
                this.longTime = longTime;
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

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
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

            public void setInfo(String info) {
                this.info = info;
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

            public void setSinger(String singer) {
                this.singer = singer;
            }

            public void setSpeed(String speed) {
                this.speed = speed;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
