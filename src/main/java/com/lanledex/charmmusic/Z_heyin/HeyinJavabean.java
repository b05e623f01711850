/*
 * Plain data holders: an outer bean that carries a list of GeciFrang1 records, and a nested class
 * that holds the one lyric string HeyinAdapter displays.
 */
package com.lanledex.charmmusic.Z_heyin;

import com.lanledex.charmmusic.yinyue.GeciFrang_Javabean;

import java.util.List;

public class HeyinJavabean {
    private List<GeciFrang_Javabean.GeciFrang1> lishijiluList;

    public List<GeciFrang_Javabean.GeciFrang1> getLishijiluList() {
        return lishijiluList;
    }

    public void setLishijiluList(List<GeciFrang_Javabean.GeciFrang1> lishijiluList) {
        this.lishijiluList = lishijiluList;
    }

    /**
     * Static, so rows can be created without an outer HeyinJavabean.
     */
    public static class HeyinGeciFrang {

        private String Heyingecimeiy;

        public String getHeyinGecimeiy() {
            return Heyingecimeiy;
        }

        public void setHeyinGecimeiy(String gecimeiy) {
            Heyingecimeiy = gecimeiy;
        }
    }
}
