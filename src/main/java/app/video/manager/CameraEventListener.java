/*
 * Receives camera lifecycle events from the capturer and passes two of them to the manager's
 * record listener, which it casts to MediaRecordImpl. A camera error is forwarded as is. The first
 * frame marks the camera as opened and posts message code 4. Freeze, opening and close events are
 * ignored.
 */
package app.video.manager;

import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.capture.CameraVideoCapturer;

/**
 * 摄像头事件监听
 */
public class CameraEventListener implements CameraVideoCapturer.CameraEventsHandler {
    public final VideoManager manager;

    public CameraEventListener(VideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCameraError(String s) {
        if (manager.recordListener != null) {
            ((MediaRecordImpl) manager.recordListener).onCameraError(s);
        }
    }

    @Override
    public void onCameraFreezed(String s) {
    }

    @Override
    public void onCameraOpening(int i) {
    }

    @Override
    public void onFirstFrameAvailable() {
        LogUtil.instance().i("VideoManager", "VideoCapturer onFirstFrameAvailable");
        if (manager.recordListener != null) {
            MediaRecordImpl impl = (MediaRecordImpl) manager.recordListener;
            // startRecord refuses to run until this flag is true, so recording can start only
            // after the first frame has arrived.
            impl.cameraOpened = true;
            LogUtil.instance().i("MediaRecordImpl", "onCameraOpened MSG_START_PREVIEW_FINISHED");
            impl.sendMessage(4, null);
        }
    }

    @Override
    public void onCameraClosed() {
    }
}
