/*
 * Holds one playlist entry with cover, id, title, song count, description and a boolean flag.
 * HomeAdapter5 reads coverImage, title and songs from it to fill each row, so renaming those
 * accessors breaks that adapter.
 */
package com.lanledex.charmmusic.Home5fragment;

public class Home5gedanliebiaoJavabean {
    public static class PayloadBean {
        public static class AppYinyueAlbumPageListBean {
            private String coverImage;
            private String id;
            /**
             * This is a primitive boolean, so it starts false for every new entry until
             * setQuzhidsa is called.
             */
            private boolean quzhidsa;
            /**
             * Kept as a string and handed to setText unchanged by HomeAdapter5, so nothing here
             * treats it as a number.
             */
            private String songs;
            private String title;
            private String info;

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

            public boolean getQuzhidsa() {
                return quzhidsa;
            }

            public void setQuzhidsa(boolean quzhidsa) {
                this.quzhidsa = quzhidsa;
            }

            public String getSongs() {
                return songs;
            }

            public void setSongs(String songs) {
                this.songs = songs;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }
    }
}
