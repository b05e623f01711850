/*
 * Reuses Home4_huaynJavabean's entry type through an empty subclass, so it has exactly the same
 * fields and accessors.
 */
package com.lanledex.charmmusic.Home4fragment.Fragment;

public class Home4_huaynJavabean1 {
    public static class PayloadBean {
        public static class LcpappHaomaiListBean extends Home4_huaynJavabean.PayloadBean.LcpappHaomaiListBean {
        }
    }
}
