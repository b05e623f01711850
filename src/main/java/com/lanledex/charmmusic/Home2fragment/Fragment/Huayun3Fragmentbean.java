/*
 * Describes one entry of a video list as a plain holder: seven String fields set and read through
 * accessors, with no logic, validation or defaults. The outer classes hold no state and only scope
 * the nested entry type, so code refers to it by its full nested name.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

public class Huayun3Fragmentbean {
    public static class PayloadBean {
        /**
         * Every field stays null until its setter runs, and nothing here converts longTime or
         * lzDate, so callers get them exactly as stored.
         */
        public static class AppShipinPageDTOListBean {
            private String coverImage;
            private String id;
            private String longTime;
            private String lzDate;
            private String source;
            private String title;
            private String playUrl;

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

            public String getLzDate() {
                return lzDate;
            }

            public void setLzDate(String lzDate) {
                this.lzDate = lzDate;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setPlayUrl(String playUrl) {
                this.playUrl = playUrl;
            }
        }
    }
}
