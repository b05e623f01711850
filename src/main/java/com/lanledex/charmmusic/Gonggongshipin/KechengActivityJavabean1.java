/*
 * Data holder for a lesson's detail fields, grouped under two outer classes that carry nothing.
 */
package com.lanledex.charmmusic.Gonggongshipin;

public class KechengActivityJavabean1 {
    public static class PayloadBean {
        /**
         * Every field is a String that stays null until set. The setters store values as given,
         * with no check that the album and single ids refer to anything.
         */
        public static class AppHxCourseDTOBean {
            private String id;
            private String introduction;
            private String keynote;
            private String specialAlbumId;
            private String specialSingleId;

            public void setId(String id) {
                this.id = id;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public void setKeynote(String keynote) {
                this.keynote = keynote;
            }

            public void setSpecialAlbumId(String specialAlbumId) {
                this.specialAlbumId = specialAlbumId;
            }

            public void setSpecialSingleId(String specialSingleId) {
                this.specialSingleId = specialSingleId;
            }
        }
    }
}
