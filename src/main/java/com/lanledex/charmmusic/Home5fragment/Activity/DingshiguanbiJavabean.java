/*
 * Plain data holder: a list of nested entries, each carrying two string values exposed through
 * getters and setters.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import java.util.List;

public class DingshiguanbiJavabean {

    private List<genzhong> genzhongList;

    /**
     * Static, so entries can be created without an enclosing DingshiguanbiJavabean instance.
     */
    public static class genzhong {
        private String fenzhong;
        private String shijianfenzhong;

        public String getFenzhong() {
            return fenzhong;
        }

        public void setFenzhong(String fenzhong) {
            this.fenzhong = fenzhong;
        }

        public String getShijianfenzhong() {
            return shijianfenzhong;
        }

        public void setShijianfenzhong(String shijianfenzhong) {
            this.shijianfenzhong = shijianfenzhong;
        }
    }
}
