/*
 * Plain data holders for an album and its single tracks, kept as nested static classes under two
 * outer classes that carry no fields and only group them. Every value is a String except one
 * boolean flag, so numbers, durations and dates are text that callers must parse themselves.
 * Objects start empty: each field is null, or false for the flag, until its setter runs. Setters
 * store the given reference without checks, so null, empty and duplicate values are kept as they
 * are. Only the track type is Serializable.
 */
package com.lanledex.charmmusic.Gonggonggequleibiao.JAVAbean;

import java.io.Serializable;

/**
 * Holds no state itself; code reaches the beans through this class and PayloadBean, as in
 * GongyueJavabean.PayloadBean.AppYinyueSingleListBean.
 */
public class GongyueJavabean {
    public static class PayloadBean {
        /**
         * Album record with a no-argument constructor, so it is created with new and filled field
         * by field. It does not implement Serializable, so it cannot be put into an Intent or
         * Bundle as a Serializable extra.
         */
        public static class AppYinyueAlbumBean {
            private String foreignTitle;
            private String publish;
            private String speed;
            private String title;
            private String account;
            private String coverImage;
            private String generalize;
            private String id;
            private String info;
            private String label;
            /**
             * Held as text, so comparing or summing durations needs parsing first; an empty or
             * non-numeric value is not rejected here.
             */
            private String longTime;
            private String materialName;
            private String publishYears;
            /**
             * Also text; a track count stored here is not kept in step with any list of tracks,
             * since this class holds none.
             */
            private String songs;
            private String type;
            private String userId;

            public String getForeignTitle() {
                return foreignTitle;
            }

            public void setForeignTitle(String foreignTitle) {
                this.foreignTitle = foreignTitle;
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

            public void setAccount(String account) {
                this.account = account;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public void setGeneralize(String generalize) {
                this.generalize = generalize;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setLongTime(String longTime) {
                this.longTime = longTime;
            }

            public void setMaterialName(String materialName) {
                this.materialName = materialName;
            }

            public void setPublishYears(String publishYears) {
                this.publishYears = publishYears;
            }

            public void setSongs(String songs) {
                this.songs = songs;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * Track record. Because the class is static, its serialized form carries no reference to
         * an outer instance. No serialVersionUID is declared, so the runtime derives one from the
         * class's shape, and adding, removing or retyping a field makes earlier serialized copies
         * unreadable.
         */
        public static class AppYinyueSingleListBean implements Serializable {
            private String code;
            private String comments;
            private String coverImage;
            private String id;
            private String info;
            private String materialId;
            private String materialSingleId;
            private String paixun;
            private String side;
            private String title;
            /**
             * A primitive boolean, so it is false unless set and, unlike every other field here,
             * can never be null.
             */
            private boolean is_zhenjia;
            private String firstTitle;
            private String generalize;
            /**
             * Kept as text exactly as provided, like pinyin and firstTitle; nothing here derives
             * one of them from another.
             */
            private String initial;
            private String longTime;
            private String mainCreators;
            private String materialName;
            private String pinyin;
            private String source;
            /**
             * A timestamp kept as text; no parsing or format check happens here.
             */
            private String updatedAt;
            /**
             * Text id that links the track to an album; nothing here checks that it matches any
             * AppYinyueAlbumBean id.
             */
            private String yinyueAlbumId;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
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

            public String getMaterialId() {
                return materialId;
            }

            public void setMaterialId(String materialId) {
                this.materialId = materialId;
            }

            public String getMaterialSingleId() {
                return materialSingleId;
            }

            public void setMaterialSingleId(String materialSingleId) {
                this.materialSingleId = materialSingleId;
            }

            public String getPaixun() {
                return paixun;
            }

            public void setPaixun(String paixun) {
                this.paixun = paixun;
            }

            public String getSide() {
                return side;
            }

            public void setSide(String side) {
                this.side = side;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * The getter name is the field name with is prefixed, so bean-style property lookup
             * sees the property as is_zhenjia, the same name the setter gives.
             */
            public boolean isIs_zhenjia() {
                return is_zhenjia;
            }

            public void setIs_zhenjia(boolean is_zhenjia) {
                this.is_zhenjia = is_zhenjia;
            }

            public void setFirstTitle(String firstTitle) {
                this.firstTitle = firstTitle;
            }

            public void setGeneralize(String generalize) {
                this.generalize = generalize;
            }

            public void setInitial(String initial) {
                this.initial = initial;
            }

            public void setLongTime(String longTime) {
                this.longTime = longTime;
            }

            public void setMainCreators(String mainCreators) {
                this.mainCreators = mainCreators;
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

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public void setYinyueAlbumId(String yinyueAlbumId) {
                this.yinyueAlbumId = yinyueAlbumId;
            }
        }
    }
}
