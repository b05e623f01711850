/*
 * Plain data holders whose nesting mirrors one payload: four lists of playable items that share a
 * single set of fields, banner entries, and a status object. No logic runs here; the getters and
 * setters only store and return values.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

public class Huayun1Javabean {
    public static class PayloadBean {
        /**
         * One playable item: cover image, id, duration text, play url, a count and a title. Only
         * studys is numeric, so it reads as 0 when it has never been set.
         */
        public static class LiyuanListBean {
            private String coverImage;
            private String id;
            private String longTime;
            private String playUrl;
            private int studys;
            private String title;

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

            public String getLongTime() {
                return longTime;
            }

            public void setLongTime(String longTime) {
                this.longTime = longTime;
            }

            public String getPlayUrl() {
                return playUrl;
            }

            public void setPlayUrl(String playUrl) {
                this.playUrl = playUrl;
            }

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
        }

        /**
         * The three subclasses add nothing, so every list holds items with exactly the same fields
         * and getters.
         */
        public static class JbsxListBean extends LiyuanListBean {
        }

        public static class JianyingListBean extends LiyuanListBean {
        }

        public static class JuyuanListBean extends LiyuanListBean {
        }

        /**
         * A banner entry. Only image and url can be read back; id, name and the two special ids
         * can be set but not read.
         */
        public static class LcpAppBannerListBean {
            private String image;
            private String url;
            private String id;
            private String name;
            private String specialAlbumId;
            private String specialSingleId;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSpecialAlbumId(String specialAlbumId) {
                this.specialAlbumId = specialAlbumId;
            }

            public void setSpecialSingleId(String specialSingleId) {
                this.specialSingleId = specialSingleId;
            }
        }

        /**
         * Has no fields, so nothing from resultStatus is kept on this class.
         */
        public static class ResultStatusBean {
        }
    }
}
