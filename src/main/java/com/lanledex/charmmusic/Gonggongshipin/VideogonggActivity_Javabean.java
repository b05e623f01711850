/*
 * Data holders for a video item and the file entries behind it, grouped under two outer classes
 * that carry nothing. Every field is a String that stays null until its setter runs, and setters
 * store what they get without checks. Neither class is Serializable.
 */
package com.lanledex.charmmusic.Gonggongshipin;

public class VideogonggActivity_Javabean {
    public static class PayloadBean {
        /**
         * One video's descriptive record; an instance is made with new and filled field by field.
         */
        public static class AppShipinDTOBean {
            private String coverImage;
            private String id;
            private String introduce;
            private String title;
            private String creator;
            private String initial;
            /**
             * Kept as text, so any use as a number or time needs parsing; no format is enforced
             * here.
             */
            private String longTime;
            private String materialName;
            private String pinyin;
            private String source;
            private String type;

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

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setInitial(String initial) {
                this.initial = initial;
            }

            public void setLongTime(String longTime) {
                this.longTime = longTime;
            }

            public void setMaterialName(String materialName) {
                this.materialName = materialName;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Record of one file entry. shipinId holds, as text, an id that can tie the entry to a
         * video record, but nothing here checks that link.
         */
        public static class AppShipinVideoListBean {
            private String fname;
            /**
             * Stored exactly as given. An empty or null value is not rejected here, so a player
             * fed from this field must handle that case itself.
             */
            private String playUrl;
            private String type;
            /**
             * Duration and file size are text as well, so sorting or summing them needs parsing
             * first, and no units are recorded in this class.
             */
            private String duration;
            private String fsize;
            private String id;
            /**
             * mediaId, id and shipinId are separate text fields, with no check that they agree or
             * differ.
             */
            private String mediaId;
            private String shipinId;

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public String getPlayUrl() {
                return playUrl;
            }

            public void setPlayUrl(String playUrl) {
                this.playUrl = playUrl;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setFsize(String fsize) {
                this.fsize = fsize;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMediaId(String mediaId) {
                this.mediaId = mediaId;
            }

            public void setShipinId(String shipinId) {
                this.shipinId = shipinId;
            }
        }
    }
}
