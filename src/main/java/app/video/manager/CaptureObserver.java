/*
 * Receives frames from the camera capturer in two forms. Byte-buffer frames are wrapped in a
 * CaptureFrameTask and posted to the manager's thread. The caller then waits on manager.lock until
 * the task notifies, so only one such frame is in flight at a time. Texture frames are handled
 * directly on the calling thread in the same order: latch, decimate, filter through the effect,
 * skip the frames after a camera switch, then read, preview and record. That path uses the
 * filtered texture and the manager's width and height for drawing.
 */
package app.video.manager;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.capture.CaptureConfig;
import com.netease.vcloud.video.capture.CapturerObserver;

public class CaptureObserver implements CapturerObserver {
    public final VideoManager videoManager;

    public CaptureObserver(VideoManager manager) {
        videoManager = manager;
    }

    @Override
    public void onCapturerStarted(boolean success) {
        LogUtil.instance().i("VideoManager", "VideoCapturer onCapturerStarted : " + success);
    }

    @Override
    public void onCapturerStopped() {
        LogUtil.instance().i("VideoManager", "VideoCapturer onCapturerStopped : ");
    }

    @Override
    public void onByteBufferFrameCaptured(int format, byte[] data, CaptureConfig config, int rotation,
                                          int frameIndex, boolean mirrored, long timestamp) {
        VideoManager manager = videoManager;
        // 处理视频数据
        if (manager.videoCallback != null) {
            // 投递到视频线程处理并等待完成
            synchronized (manager.lock) {
                manager.post(new CaptureFrameTask(this, config, data, format, rotation, frameIndex, mirrored));
                try {
                    manager.lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onTextureFrameCaptured(int textureId, SurfaceTexture st, int width, int height,
                                       int rotation, int frameIndex, boolean mirrored, long timestamp) {
        VideoManager manager = videoManager;
        // 修正输出视频的宽高
        manager.outputWidth = width;
        manager.outputHeight = height;

        manager.initEffect(manager, manager.context);
        manager.decimator.updateIncomingFrame();
        st.updateTexImage();
        st.getTransformMatrix(manager.transformMatrix);

        // Unlike the byte path, no thread is waiting here, so a dropped frame simply returns.
        if (manager.decimator.dropFrame()) {
            return;
        }
        // 对纹理做滤镜处理
        int filterTexture = manager.effect.filterTexture(textureId, manager.width, manager.height);
        // 等待所有GL命令执行完毕
        GLES20.glFinish();
        // 丢弃切换摄像头后的前几帧
        if (manager.frameCount > 0) {
            manager.frameCount--;
            return;
        }
        // 读取Texture画面
        manager.readTextureToBitmap(manager, filterTexture, manager.width, manager.height, rotation, frameIndex, mirrored);
        // 渲染到Preview画面上
        if (manager.renderView != null) {
            manager.renderView.draw(filterTexture, manager.transformMatrix, manager.width, manager.height);
        }
        // 接受视频帧
        FrameSink target = manager.eventListener;
        if (target != null) {
            ((Recorder) target).onFrame(filterTexture, st.getTimestamp(), manager.transformMatrix);
        }
    }

    @Override
    public void onOutputFormatRequest(int width, int height, int framerate) {
    }
}
