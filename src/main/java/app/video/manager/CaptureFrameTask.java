/*
 * Processes one byte-buffer camera frame on the manager's thread, while the capture thread that
 * posted it blocks on manager.lock. The task latches the texture image and asks the frame
 * decimator whether to drop the frame. It then hands the bytes to the video callback to get a
 * texture, reads that texture into a bitmap, draws it to the preview and feeds it to the recorder.
 * Every exit path calls notify on manager.lock, which releases the waiting capture thread.
 */
package app.video.manager;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import com.netease.vcloud.video.capture.CaptureConfig;

/**
 * 异步处理采集到的视频帧
 */
public class CaptureFrameTask implements Runnable {
    public final CaptureObserver observer;
    public final CaptureConfig config;
    public final byte[] data;
    public final int format;
    public final int rotation;
    public final int frameIndex;
    public final boolean mirrored;

    public CaptureFrameTask(CaptureObserver observer, CaptureConfig config, byte[] data, int format,
                     int rotation, int frameIndex, boolean mirrored) {
        this.observer = observer;
        this.config = config;
        this.data = data;
        this.format = format;
        this.rotation = rotation;
        this.frameIndex = frameIndex;
        this.mirrored = mirrored;
    }

    @Override
    public void run() {
        int width = config.width, height = config.height;
        VideoManager manager = observer.videoManager;

        // 修正输出视频的宽高
        manager.outputWidth = width;
        manager.outputHeight = height;

        VideoManager.initEffect(manager, manager.context);
        // 更新SurfaceTexture并获取变换矩阵
        SurfaceTexture texture = manager.capturer.getCameraTexture();
        // Failures from updateTexImage or getTransformMatrix are swallowed, so the frame continues
        // with whatever matrix is still stored from the previous frame.
        try {
            texture.updateTexImage();
            texture.getTransformMatrix(manager.transformMatrix);
        } catch (Exception e) {
        }
        // The frame is counted before dropFrame is asked, so the decimator sees every incoming
        // frame, including the ones it then drops.
        manager.decimator.updateIncomingFrame();
        // 判断是否丢帧
        if (manager.decimator.dropFrame()) {
            // 丢帧
            synchronized (manager.lock) {
                // Without this notify the capture thread would stay blocked in wait, because it
                // posted this task while holding the lock.
                manager.lock.notify();
            }
            return;
        }
        // 由回调处理视频帧并返回纹理Id
        int textureId = manager.videoCallback.onVideoCapture(data, format, config.width,
                config.height, rotation);
        // 等待所有GL命令执行完毕
        GLES20.glFinish();

        // 丢弃切换摄像头后的前几帧
        if (manager.frameCount > 0) {
            manager.frameCount--;
            synchronized (manager.lock) {
                manager.lock.notify();
                return;
            }
        }
        // 读取Texture画面
        VideoManager.readTextureToBitmap(manager, textureId, manager.width, manager.height,
                rotation, frameIndex, mirrored);
        // 渲染到Preview画面上
        if (manager.renderView != null) {
            manager.renderView.draw(textureId, manager.transformMatrix, width, height);
        }
        // 录制器接受视频帧
        FrameSink target = manager.eventListener;
        if (target != null) {
            ((Recorder) target).onFrame(textureId, texture.getTimestamp(), manager.transformMatrix);
        }
        synchronized (manager.lock) {
            manager.lock.notify();
        }
    }
}
