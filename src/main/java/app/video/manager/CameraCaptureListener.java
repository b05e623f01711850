/*
 * Callback through which a snapshot taken from the preview is delivered as a Bitmap.
 */
package app.video.manager;

import android.graphics.Bitmap;

/**
 * Receives a snapshot taken from the preview.
 */
public interface CameraCaptureListener {
    void onCameraCapture(Bitmap bitmap);
}
