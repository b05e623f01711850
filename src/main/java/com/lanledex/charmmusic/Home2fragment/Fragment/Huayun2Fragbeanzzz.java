/*
 * A single data holder for the album entries of a list: cover, id, publish, publishYear, speed and
 * two titles. Every field is text and is only stored and returned.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

public class Huayun2Fragbeanzzz {
    public static class PayloadBean {
        /**
         * One album. All values are kept as strings, publishYear included, so no number parsing
         * happens here.
         */
        public static class AppHaoTingAlbumListDTOListBean {
            private String coverImage;
            private String id;
            private String publish;
            private String publishYear;
            private String speed;
            private String title;
            private String foreignTitle;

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

            public String getPublish() {
                return publish;
            }

            public void setPublish(String publish) {
                this.publish = publish;
            }

            public String getPublishYear() {
                return publishYear;
            }

            public void setPublishYear(String publishYear) {
                this.publishYear = publishYear;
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

            /**
             * foreignTitle has a setter but no getter here, so it is stored but cannot be read
             * back through this class.
             */
            public void setForeignTitle(String foreignTitle) {
                this.foreignTitle = foreignTitle;
            }
        }
    }
}
