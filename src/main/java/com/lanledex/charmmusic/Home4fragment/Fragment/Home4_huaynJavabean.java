/*
 * Holds one entry with cover, title, price, type and publishing details, all as Strings filled
 * through setters. Only the first six fields have getters, and generalize, id, number, publish,
 * publishYear and songs have setters only. Home4_huaynJavabean1 extends this nested type, so any
 * change to a field or accessor here carries over to it.
 */
package com.lanledex.charmmusic.Home4fragment.Fragment;

public class Home4_huaynJavabean {
    public static class PayloadBean {
        public static class LcpappHaomaiListBean {
            /**
             * contentHtmlUrl and jdUrl are two separate links, each returned exactly as stored and
             * null when never set.
             */
            private String contentHtmlUrl;
            private String coverImage;
            private String jdUrl;
            /**
             * price is kept as text, so nothing here checks that it is numeric or fixes its
             * format, and callers that compute with it must parse it first.
             */
            private String price;
            private String title;
            /**
             * type is a plain String, and no fixed set of values is enforced here.
             */
            private String type;
            private String generalize;
            private String id;
            private String number;
            private String publish;
            private String publishYear;
            private String songs;

            public String getContentHtmlUrl() {
                return contentHtmlUrl;
            }

            public void setContentHtmlUrl(String contentHtmlUrl) {
                this.contentHtmlUrl = contentHtmlUrl;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getJdUrl() {
                return jdUrl;
            }

            public void setJdUrl(String jdUrl) {
                this.jdUrl = jdUrl;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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

            public void setGeneralize(String generalize) {
                this.generalize = generalize;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setPublish(String publish) {
                this.publish = publish;
            }

            public void setPublishYear(String publishYear) {
                this.publishYear = publishYear;
            }

            public void setSongs(String songs) {
                this.songs = songs;
            }
        }
    }
}
