/*
 * Groups four list-entry types, each a plain holder of cover, id, title, length, a studys count
 * and a link, filled through setters. The types share no base class or interface, so code that
 * handles several of these lists must treat each type on its own. They differ in which fields have
 * getters: only JianyingListBean exposes its link (playUrl), only JuyuanListBean exposes longTime,
 * and several other fields have setters only.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

public class HuayunhuanshujuJavabean {
    public static class PayloadBean {
        /**
         * studys is an int, so it defaults to 0 when never set, while every String field defaults
         * to null.
         */
        public static class JbsxListBean {
            private String coverImage;
            private String id;
            private int studys;
            private String title;
            private String longTime;
            private String url;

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

            /**
             * Returns the stored int, so an entry that was never given a value returns 0, which
             * cannot be told apart from a real zero.
             */
            public int getStudys() {
                return studys;
            }

            public void setStudys(int studys) {
                this.studys = studys;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setLongTime(String longTime) {
                this.longTime = longTime;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Names its link field playUrl instead of url and exposes it through getPlayUrl, so code
         * switching between these types cannot rely on a common field name.
         */
        public static class JianyingListBean {
            private String coverImage;
            private String id;
            private String playUrl;
            private String title;
            private String longTime;
            /**
             * studys has a setter only here, unlike in JbsxListBean, which also offers getStudys.
             */
            private int studys;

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

            public String getPlayUrl() {
                return playUrl;
            }

            public void setPlayUrl(String playUrl) {
                this.playUrl = playUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setLongTime(String longTime) {
                this.longTime = longTime;
            }

            public void setStudys(int studys) {
                this.studys = studys;
            }
        }

        /**
         * Has the same fields as LiyuanListBean, declared in a different order. Field order has no
         * effect on the accessors.
         */
        public static class JuyuanListBean {
            private String coverImage;
            private String id;
            private String longTime;
            private String title;
            private int studys;
            private String url;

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

            /**
             * Returns the stored text unchanged, with no unit or format imposed here.
             */
            public String getLongTime() {
                return longTime;
            }

            public void setLongTime(String longTime) {
                this.longTime = longTime;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setStudys(int studys) {
                this.studys = studys;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Mirrors JuyuanListBean's fields but returns neither longTime nor studys, so only
         * coverImage, id and title can be read back.
         */
        public static class LiyuanListBean {
            private String coverImage;
            private String id;
            private String title;
            private String longTime;
            private int studys;
            private String url;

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setLongTime(String longTime) {
                this.longTime = longTime;
            }

            public void setStudys(int studys) {
                this.studys = studys;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
