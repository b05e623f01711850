/*
 * Holds one collected track or item: cover, title, singer, play address, length, type fields and
 * more. All fields are strings except the zhenjia flag. CollectListBean is Serializable, so a
 * whole entry can be put in an Intent extra or Bundle. state starts as "0" rather than null, while
 * the other strings start null until set.
 */
package com.lanledex.charmmusic.Home5fragment.fragment;

import java.io.Serializable;

public class Gequhome5Javabean {
    public static class PayloadBean {
        /**
         * Serialization works because every field is a String or a boolean. A new field of a
         * non-serializable type would make writing the object throw.
         */
        public static class CollectListBean implements Serializable {
            private String coverImage;
            private String id;
            private String info;
            /**
             * A string flag, not a boolean, so its values are compared as text.
             */
            private String isAdd;
            /**
             * The length is kept as text. Anything that formats or compares durations must parse
             * it, and Integer.parseInt throws on null or non-numeric input.
             */
            private String longTime;
            private String materialId;
            private String playUrl;
            private String publish;
            private String singer;
            private String speed;
            /**
             * Initialised to "0", so getState never returns null for a new entry; setState(null)
             * can still make it null.
             */
            private String state = "0";
            private String subject;
            private String title;
            private String type;
            /**
             * A primitive boolean, so it is false until setZhenjia(true) and, unlike the string
             * fields, never null.
             */
            private boolean zhenjia;
            private String albumId;
            private String materialType;
            private String modelType;
            private String publishYear;
            private String sideCode;
            private String songs;
            private String userId;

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

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getIsAdd() {
                return isAdd;
            }

            public void setIsAdd(String isAdd) {
                this.isAdd = isAdd;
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

            public String getPlayUrl() {
                return playUrl;
            }

            public void setPlayUrl(String playUrl) {
                this.playUrl = playUrl;
            }

            public String getPublish() {
                return publish;
            }

            public void setPublish(String publish) {
                this.publish = publish;
            }

            public String getSinger() {
                return singer;
            }

            public void setSinger(String singer) {
                this.singer = singer;
            }

            public String getSpeed() {
                return speed;
            }

            public void setSpeed(String speed) {
                this.speed = speed;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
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

            /**
             * Named isZhenjia rather than getZhenjia, following the bean convention for boolean
             * getters.
             */
            public boolean isZhenjia() {
                return zhenjia;
            }

            public void setZhenjia(boolean zhenjia) {
                this.zhenjia = zhenjia;
            }

            public void setAlbumId(String albumId) {
                this.albumId = albumId;
            }

            public String getMaterialType() {
                return materialType;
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

            public void setSongs(String songs) {
                this.songs = songs;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
