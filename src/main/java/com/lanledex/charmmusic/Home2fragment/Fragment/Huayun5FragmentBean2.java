/*
 * Holds one accompaniment entry, from audio link and cover to lyric text, as seven String fields
 * with plain accessors. The entry type is Serializable, so an instance can be passed whole
 * wherever Java serialization is used, such as an Intent extra.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

import java.io.Serializable;

public class Huayun5FragmentBean2 {
    public static class PayloadBean {
        /**
         * As a static nested class it serializes without its outer classes, which are not
         * Serializable. No serialVersionUID is declared, so adding, removing or retyping a field
         * changes the computed one, and earlier serialized forms can no longer be read.
         */
        public static class LcpappHwAccompanyListBean implements Serializable {
            private String audioUrl;
            private String coverImage;
            private String id;
            private String longTime;
            private String lyric;
            private String sings;
            private String title;

            public String getAudioUrl() {
                return audioUrl;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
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

            public String getLongTime() {
                return longTime;
            }

            public void setLongTime(String longTime) {
                this.longTime = longTime;
            }

            public String getLyric() {
                return lyric;
            }

            public void setLyric(String lyric) {
                this.lyric = lyric;
            }

            public String getSings() {
                return sings;
            }

            public void setSings(String sings) {
                this.sings = sings;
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
