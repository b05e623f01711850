/*
 * Called once per frame; data holds the pixels in the given format, width by height, with the
 * rotation alongside.
 */
package com.netease.transcoding.record;

/**
 * Client processing of raw camera frames. It runs on the recorder's effect thread and returns the
 * texture to preview and record.
 */
public interface VideoCallback {
    int onVideoCapture(byte[] data, int format, int width, int height, int rotation);
}
