/*
 * Picks an identifier for the device. It prefers the system's ANDROID_ID, and otherwise uses a
 * random UUID that is generated on the first fallback call and read back from the "device"
 * preferences file on every later call.
 */
package com.lanledex.charmmusic.Gongjulei;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/** The device id sent as installationId: ANDROID_ID, or a UUID made once and kept. */
public class DeviceUtils {
    public static String getUniqueId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null, empty and the one fixed value compared here are all treated as unusable and fall
        // through to the stored UUID.
        if (androidId != null && !androidId.isEmpty() && !"9774d56d682e549c".equals(androidId)) {
            return androidId;
        }
        SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        String id = sp.getString("uuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply() writes in the background; the new id is returned at once either way.
            sp.edit().putString("uuid", id).apply();
        }
        return id;
    }
}
