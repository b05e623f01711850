/*
 * Holds one album entry as plain fields with accessors and no logic, and the outer classes only
 * scope the nested type. Values come in through setters and are returned unchanged.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

public class Huayun4FragmentBean {
    public static class PayloadBean {
        public static class AppHaoXueAlbumPageDTOListBean {
            private String appImage;
            private String id;
            private String songs;
            /**
             * An int rather than a String like the other fields, so an entry whose setter never
             * ran reads 0 instead of null.
             */
            private int studys;
            private String title;
            private String longTime;

            public String getAppImage() {
                return appImage;
            }

            public void setAppImage(String appImage) {
                this.appImage = appImage;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSongs() {
                return songs;
            }

            public void setSongs(String songs) {
                this.songs = songs;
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

            public void setLongTime(String longTime) {
                this.longTime = longTime;
            }
        }
    }
}
