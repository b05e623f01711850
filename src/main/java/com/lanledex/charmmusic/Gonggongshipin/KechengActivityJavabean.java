/*
 * Holder for one lesson's id and title, filled field by field from the course response.
 */
package com.lanledex.charmmusic.Gonggongshipin;

import java.io.Serializable;

public class KechengActivityJavabean {
    public static class PayloadBean {
        /**
         * Serializable so that an ArrayList of these can travel in an Intent extra.
         */
        public static class AppHxCourseListDTOListBean implements Serializable {
            private String id;
            private String title;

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
        }
    }
}
