/*
 * Stand-in for PictureSelector (com.luck.picture.lib.PictureSelector): create(activity).openGallery(type)...
 * .forResult(code) opens the system picker (ACTION_GET_CONTENT) for one picture, answered in the activity's
 * onActivityResult; obtainMultipleResult(data) copies the picked content into the app's cache folder and returns
 * it as a LocalMedia whose cut path is that file (an empty list if nothing was picked or it cannot be read).
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*");
    }

    /**
     * Unlike the library, which reads the list its own picker activity put into the Intent, this
     * opens the picked content and copies all of it on the caller's thread before returning.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        Uri uri = data != null ? data.getData() : null;
        // appContext comes only from create(), so if create() has not run in this process the
        // result is empty; the library reads its result from the Intent alone.
        if (uri == null || appContext == null) {
            return result;
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(appContext.getContentResolver().getType(uri));
        File file = new File(appContext.getCacheDir(),
                "picked_" + System.currentTimeMillis() + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            result.add(new LocalMedia(file.getAbsolutePath()));
        } catch (IOException | SecurityException e) {
            Log.e("PictureSelector", "cannot copy " + uri, e);
            file.delete();
        }
        return result;
    }
}
