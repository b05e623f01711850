/*
 * Callback contract for a capturer. A frame comes through one of two methods: as a byte buffer
 * described by a CaptureConfig, or as a texture with its SurfaceTexture. Both carry rotation,
 * frame index, mirroring and a timestamp.
 */
package com.netease.vcloud.video.capture;

import android.graphics.SurfaceTexture;

/**
 * Receives what a capturer produces: its start and stop, and each frame, either as a buffer or as
 * a texture.
 */
public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onByteBufferFrameCaptured(int format, byte[] data, CaptureConfig config, int rotation,
                                   int frameIndex, boolean mirrored, long timestamp);

    void onTextureFrameCaptured(int textureId, SurfaceTexture surfaceTexture, int width, int height,
                                int rotation, int frameIndex, boolean mirrored, long timestamp);

    void onOutputFormatRequest(int width, int height, int framerate);
}
