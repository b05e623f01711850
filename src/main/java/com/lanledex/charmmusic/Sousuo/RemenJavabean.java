/*
 * Holds one hot-search term as a single string with a getter and setter; the outer classes only
 * name the nesting.
 */
package com.lanledex.charmmusic.Sousuo;

public class RemenJavabean {
    public static class PayloadBean {
        public static class HotSearchListBean {
            private String search;

            public String getSearch() {
                return search;
            }

            public void setSearch(String search) {
                this.search = search;
            }
        }
    }
}
