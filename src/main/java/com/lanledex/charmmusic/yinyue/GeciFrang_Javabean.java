/*
 * Holds plain lyric data. GeciFrang1 carries one untimed lyric line that GeciFragment builds and
 * GeciFragmentADAPTER displays. The outer class only wraps a list of them.
 */
package com.lanledex.charmmusic.yinyue;

import java.util.List;

public class GeciFrang_Javabean {


    private List<GeciFrang1> lishijiluList;

    public List<GeciFrang1> getLishijiluList() {
        return lishijiluList;
    }

    public void setLishijiluList(List<GeciFrang1> lishijiluList) {
        this.lishijiluList = lishijiluList;
    }


    public static class GeciFrang1 {

        private String gecimeiy;

        public String getGecimeiy() {
            return gecimeiy;
        }

        public void setGecimeiy(String gecimeiy) {
            this.gecimeiy = gecimeiy;
        }
    }
}
