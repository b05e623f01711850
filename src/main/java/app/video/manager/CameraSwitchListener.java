/*
 * Handles the result of switching between the front and back cameras. On success it reports to the
 * record listener and sets the manager's frame counter to 4, so both capture paths discard the
 * next four frames before reading, previewing or recording anything. A failed switch is only
 * logged.
 */
package app.video.manager;

import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.capture.CameraVideoCapturer;

/**
 * 前后摄像头切换
 */
public class CameraSwitchListener implements CameraVideoCapturer.CameraSwitchHandler {
    public final VideoManager manager;

    public CameraSwitchListener(VideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCameraSwitchDone(boolean isFrontCamera) {
        if (manager.recordListener != null) {
            ((MediaRecordImpl) manager.recordListener).onCameraSwitchDone(isFrontCamera);
        }
        // 抛弃最前面采集的4帧图像
        manager.frameCount = 4;
        LogUtil.instance().i("VideoManager", "switchCamera done isFrontCamera: " + isFrontCamera);
    }

    @Override
    public void onCameraSwitchError(String errorDescription) {
        LogUtil.instance().i("VideoManager", "switchCamera error: " + errorDescription);
    }
}
