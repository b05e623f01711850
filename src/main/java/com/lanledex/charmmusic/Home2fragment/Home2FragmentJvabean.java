/*
 * Holds a name and an isDisplay flag for one entry, both Strings with setters only. The outer
 * classes only scope the nested type and hold no state.
 */
package com.lanledex.charmmusic.Home2fragment;

public class Home2FragmentJvabean {
    public static class PayloadBean {
        public static class LcpAppDataListBean {
            private String isDisplay;
            private String name;

            public void setIsDisplay(String isDisplay) {
                this.isDisplay = isDisplay;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
