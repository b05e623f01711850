/*
 * Plain data holders for search history: the outer class wraps a list of Lishijilu entries, and
 * each entry carries one string that LishisuosouAdapter shows as a row's text.
 */
package com.lanledex.charmmusic.Sousuo;

import java.util.List;

public class LishisuosouJavabean {

    private List<Lishijilu> lishijiluList;

    public List<Lishijilu> getLishijiluList() {
        return lishijiluList;
    }

    public void setLishijiluList(List<Lishijilu> lishijiluList) {
        this.lishijiluList = lishijiluList;
    }

    public static class Lishijilu {

        private String lishi;

        public String getLishi() {
            return lishi;
        }

        public void setLishi(String lishi) {
            this.lishi = lishi;
        }
    }
}
