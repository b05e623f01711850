/*
 * Wraps one private preferences file behind a lazily created singleton and offers int reads and
 * writes.
 */
package com.lanledex.charmmusic.Gongjulei;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanledex.charmmusic.MainApplication;

/** The app's settings (for example "font_size": 1 small, 2 middle), kept in one preferences file. */
public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            // MainApplication.context must already be set when getInstance is first called.
            instance = new SPUtils(MainApplication.context);
        }
        return instance;
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void put(String key, int value) {
        // apply() saves in the background; a getInt called right afterwards already sees the new
        // value.
        sp.edit().putInt(key, value).apply();
    }
}
