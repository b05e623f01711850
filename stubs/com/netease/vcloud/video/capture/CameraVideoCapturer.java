/*
 * Stand-in for the video library's camera capturer (a device: Camera1 into a SurfaceTexture on a
 * GL thread). It opens no camera. startCapture, on the calling thread, reports the start to the
 * observer, hands it one blank frame (a texture, or an NV21 buffer when texture mode is off) and
 * then onFirstFrameAvailable to the events handler; without the CAMERA permission it reports
 * onCameraError instead. The back camera has a flash, the front one none; zoom runs 0..MAX_ZOOM.
 */
package com.netease.vcloud.video.capture;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.os.Process;

import com.netease.vcloud.video.AbstractLog;

public class CameraVideoCapturer {
    public static final int MAX_ZOOM = 30;
    private static final int CAMERA_TEXTURE_ID = 1;
    private static final int NV21 = 17;

    public interface CameraEventsHandler {
        void onCameraError(String error);

        void onCameraFreezed(String error);

        void onCameraOpening(int cameraId);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }

    public interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String error);
    }

    private boolean front;
    private final CameraEventsHandler events;
    private final boolean textureMode;
    private Context context;
    private CapturerObserver observer;
    private SurfaceTexture texture;
    private boolean capturing;
    private int width, height;
    private int zoom;
    private int frameIndex;

    CameraVideoCapturer(boolean front, CameraEventsHandler events, boolean textureMode) {
        this.front = front;
        this.events = events;
        this.textureMode = textureMode;
    }

    public void setCallbackBufferNum(int num) {
    }

    public void setSupportedSizeRatio(boolean supported) {
    }

    public void initialize(Context context, CapturerObserver observer, Object surfaceHelper) {
        this.context = context;
        this.observer = observer;
    }

    public void startCapture(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        int cameraId = front ? 1 : 0;
        events.onCameraOpening(cameraId);
        if (context.checkPermission(Manifest.permission.CAMERA, Process.myPid(), Process.myUid())
                != PackageManager.PERMISSION_GRANTED) {
            if (AbstractLog.get() != null) {
                AbstractLog.get().e("CameraVideoCapturer", "open camera " + cameraId + " failed: no CAMERA permission");
            }
            observer.onCapturerStarted(false);
            events.onCameraError("Camera " + cameraId + " open failed: permission denied");
            return;
        }
        if (texture == null) {
            texture = new SurfaceTexture(CAMERA_TEXTURE_ID);
        }
        capturing = true;
        observer.onCapturerStarted(true);
        // Only this one zero-filled frame is ever sent, and fps is ignored, whereas a running
        // camera keeps delivering frames.
        deliverFrame();
        events.onFirstFrameAvailable();
    }

    private void deliverFrame() {
        long timestamp = System.nanoTime();
        if (textureMode) {
            observer.onTextureFrameCaptured(CAMERA_TEXTURE_ID, texture, width, height, 0, frameIndex++, front, timestamp);
        } else {
            observer.onByteBufferFrameCaptured(NV21, new byte[width * height * 3 / 2], new CaptureConfig(width, height),
                    0, frameIndex++, front, timestamp);
        }
    }

    /**
     * Stores the new size for the next frame but delivers nothing and ignores fps; no camera is
     * reconfigured.
     */
    public void changeCaptureFormat(int width, int height, int fps) {
        this.width = width;
        this.height = height;
    }

    public SurfaceTexture getCameraTexture() {
        return texture;
    }

    public void switchCamera(CameraSwitchHandler handler) {
        if (!capturing) {
            handler.onCameraSwitchError("Camera is not running");
            return;
        }
        front = !front;
        zoom = 0;
        handler.onCameraSwitchDone(front);
    }

    public int getMaxZoom() {
        return MAX_ZOOM;
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int value) {
        zoom = Math.max(0, Math.min(MAX_ZOOM, value));
    }

    /**
     * @return false when the current camera has no flash
     */
    public boolean setFlash(boolean on) {
        // The on argument is ignored and no light changes; only the answer is given, true for the
        // back camera and false for the front one.
        return !front;
    }

    public void setFocus(float x, float y, int areaSize) {
    }

    public void stopCapture() {
        if (capturing) {
            capturing = false;
            observer.onCapturerStopped();
            events.onCameraClosed();
        }
    }

    public void dispose() {
        stopCapture();
        if (texture != null) {
            texture.release();
            texture = null;
        }
    }
}
