/*
 * Holds the Yunxin app key in one mutable static field.
 */
package com.lanledex.charmmusic.Z_heyin;

public class TestAppkey {

    /*云信 appkey*/
    public static String APP_KEY = "YOUR_NETEASE_APP_KEY";
}
