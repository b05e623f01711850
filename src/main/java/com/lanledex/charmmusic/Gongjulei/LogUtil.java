package com.lanledex.charmmusic.Gongjulei;

import android.util.Log;

/** The app's log: android.util.Log under the caller's tag. */
public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
