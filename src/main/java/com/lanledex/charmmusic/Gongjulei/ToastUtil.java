/*
 * Shows a short toast, and does nothing when no context is given.
 */
package com.lanledex.charmmusic.Gongjulei;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showShort(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
