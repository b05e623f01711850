/*
 * Sets up camera capture, optional beauty and filter effects, and texture snapshots. The
 * constructor builds and initializes the camera capturer and, only when a video callback is given,
 * a background handler thread for work passed to post(). Effect settings are stored in fields
 * first and replayed into the effect when initEffect creates it. A snapshot is requested by
 * setting snapshotPending; the next readTextureToBitmap call on the GL thread draws the texture
 * offscreen, reads it back as a rotated and possibly mirrored Bitmap, and hands it to
 * recordListener. release disposes the capturer, effect, offscreen renderer and handler thread.
 */
package app.video.manager;

import app.video.gl.OffscreenRenderer;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.netease.transcoding.record.VideoCallback;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.AbstractLog;
import com.netease.vcloud.video.capture.CameraVideoCapturer;
import com.netease.vcloud.video.capture.VideoCapturerFactory;
import com.netease.vcloud.video.capture.VideoDecimator;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.netease.vcloud.video.render.NeteaseView;

import java.nio.ByteBuffer;

/**
 * 视频管理类，负责摄像头采集、特效（美颜、滤镜）处理以及截图
 */
public class VideoManager {

    private static final String TAG = "VideoManager";

    private static final String HANDLER_THREAD_NAME = "OtherEffectThread";

    public NeteaseView renderView;

    public CameraVideoCapturer capturer;

    /**
     * 预览宽高，调用 setPreviewSize 时设置
     */
    public int width, height;

    /**
     * 纹理坐标变换矩阵
     */
    public float[] transformMatrix = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f,};
    public int outputWidth, outputHeight;

    /**
     * 是否使用前置
     */
    public boolean frontCamera;

    public Context context;

    public VideoEffect effect;

    /* 处理视频帧率 */
    public VideoDecimator decimator;

    /**
     * 滤镜强度
     */
    public float filterLevel;
    /**
     * 美颜强度
     */
    public int beautyLevel;
    /**
     * 滤镜类型
     */
    public VideoEffect.FilterType filterType = VideoEffect.FilterType.none;
    /**
     * 采集的视频回调
     */
    public VideoCallback videoCallback;

    public Handler handler;
    public volatile int frameCount = 0;

    public final Object lock = new Object();

    public OffscreenRenderer offscreenRenderer;

    /**
     * Number of camera callback buffers; the constructor replaces this default only with a value
     * from 1 to 5.
     */
    public int callbackBufferNum = 3;

    // 是否有待处理的截图请求
    public volatile boolean snapshotPending = false;

    // 截图监听
    public RecordListener recordListener;

    /**
     * 事件通知
     */
    public FrameSink eventListener;

    /**
     * 视频管理构造方法
     *
     * @param context
     * @param frontCamera         是否使用前置摄像头
     * @param videoCallback       视频采集回调，可为null
     * @param callbackBufferCount 设置Buffer的个数，最大为5，最小为1，默认为3
     */
    public VideoManager(Context context, boolean frontCamera, VideoCallback videoCallback, int callbackBufferCount) {
        // The logger is set up before the capturer is created, so logging during capture setup
        // goes through LogUtil.
        AbstractLog.init(LogUtil.instance());
        this.frontCamera = frontCamera;
        this.context = context;
        decimator = new VideoDecimator();
        this.videoCallback = videoCallback;
        // Out-of-range counts are ignored rather than clamped: 0 or 6 leave the default of 3,
        // while 4 is kept.
        if (callbackBufferCount > 0
                && callbackBufferCount < 6) {
            this.callbackBufferNum = callbackBufferCount;
        }

        // 如果有回调，启动线程 handler
        if (videoCallback != null) {
            // The handler thread exists only when a callback is given; without it handler stays
            // null and post() returns false.
            HandlerThread handlerThread = new HandlerThread(HANDLER_THREAD_NAME);
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }

        // 创建摄像头采集器
        capturer = (CameraVideoCapturer) VideoCapturerFactory.createCameraCapturer(
                this.frontCamera, new CameraEventListener(this), null == this.videoCallback);

        // 有回调，设置摄像头回调 Buffer 个数
        if (null != this.videoCallback) {
            // The buffer count is passed to the capturer only when frames are delivered to a
            // callback.
            capturer.setCallbackBufferNum(callbackBufferNum);
        }

        capturer.setSupportedSizeRatio(true);

        // The observer and event listener both hold this manager, so capture events can reach its
        // fields.
        capturer.initialize(context, new CaptureObserver(this), null);

        LogUtil.instance().i(TAG, "init VideoManager"
                + "  frontCamera: " + frontCamera);

    }

    /**
     * 读取纹理内容生成截图
     *
     * @param manager
     * @param textureId        纹理 id
     * @param width            纹理宽度
     * @param height           纹理高度
     * @param predefRotate     窗口旋转为 90 时使用的角度
     * @param windowRotate     窗口旋转角度
     * @param isFrontCamera    是否前置摄像头
     */
    public static void readTextureToBitmap(final VideoManager manager,
                                          final int textureId,
                                          final int width,
                                          final int height,
                                          final int predefRotate,
                                          final int windowRotate,
                                          boolean isFrontCamera) {
        // 首次调用时创建离屏渲染器
        if (null == manager.offscreenRenderer) {
            // The renderer is created lazily on the first call, even with no snapshot pending, and
            // is reused afterwards at the size it was created with.
            manager.offscreenRenderer = new OffscreenRenderer();
            manager.offscreenRenderer.init(width, height);
        }

        // With no pending request nothing is drawn or read; only the lazy creation above happens.
        if (manager.snapshotPending && null != manager.offscreenRenderer) {
            int snapshotRotate;
            // Snapshot rotation: a window rotation of 90 uses predefRotate, 270 on one specific
            // device model is fixed to 90, and anything else is used as is, e.g. 180 gives 180.
            if (windowRotate == 90) {
                snapshotRotate = predefRotate;
            } else if (windowRotate == 270 && Build.MODEL.contains("Nexus 6")) {
                //固定旋转角度
                snapshotRotate = 90;
            } else {
                snapshotRotate = windowRotate;
            }

            // 尺寸变化时需要重新创建
            if (!(manager.offscreenRenderer.width == width && manager.offscreenRenderer.height == height)) {
                // When the texture size changes, e.g. from 720x1280 to 1080x1920, the renderer is
                // released and re-initialized at the new size.
                manager.offscreenRenderer.release();
                manager.offscreenRenderer.init(width, height);
            }

            // The buffer is RGBA at 4 bytes per pixel, e.g. 720x1280 needs 3,686,400 bytes, and it
            // is allocated only while pixels is null.
            if (manager.offscreenRenderer.pixels == null) {
                // 申请截屏内存
                manager.offscreenRenderer.pixels = new byte[width * height * 4];
            }

            // Drawing goes into the renderer's own framebuffer with a viewport covering the full
            // texture size, so the later read covers exactly the texture.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, manager.offscreenRenderer.framebuffer);
            GLES20.glViewport(0, 0, width, height);

            GLES20.glUseProgram(manager.offscreenRenderer.handles.get("program"));
            // Both client-side buffers are rewound because glVertexAttribPointer reads from their
            // current position.
            manager.offscreenRenderer.vertexBuffer.position(0);

            //绑定顶点坐标
            int attribPosition = manager.offscreenRenderer.handles.get("position");
            GLES20.glVertexAttribPointer(attribPosition, 2, GLES20.GL_FLOAT, false, 0, manager.offscreenRenderer.vertexBuffer);
            GLES20.glEnableVertexAttribArray(attribPosition);
            manager.offscreenRenderer.texCoordBuffer.position(0);

            //绑定纹理坐标
            int attribTexCoord = manager.offscreenRenderer.handles.get("inputTextureCoordinate");
            GLES20.glVertexAttribPointer(attribTexCoord, 2, GLES20.GL_FLOAT, false, 0, manager.offscreenRenderer.texCoordBuffer);
            GLES20.glEnableVertexAttribArray(attribTexCoord);

            //绑定纹理
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            int uTextureSamplerLoc = manager.offscreenRenderer.handles.get("inputImageTexture");
            // The sampler is set to unit 0 to match the glActiveTexture(GL_TEXTURE0) call above.
            GLES20.glUniform1i(uTextureSamplerLoc, 0);

            //绘制 4 个顶点
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

            // Attribute arrays, texture and framebuffer bindings are reset to defaults so later
            // drawing on this GL context does not inherit them.
            GLES20.glDisableVertexAttribArray(attribPosition);

            GLES20.glDisableVertexAttribArray(attribTexCoord);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            // 读取帧缓冲中的像素
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, manager.offscreenRenderer.framebuffer);
            // The framebuffer is bound again because it was unbound just above; glReadPixels reads
            // rows from the bottom-left origin into the pixels array.
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(manager.offscreenRenderer.pixels).position(0));
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            byte[] pixelsBuffer = manager.offscreenRenderer.pixels;
            // The request is cleared before the Bitmap work, so a failure below is logged once
            // instead of being retried on every frame.
            try {
                //关闭截图请求
                manager.snapshotPending = false;
                Bitmap originalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                originalBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixelsBuffer));

                Matrix matrix = new Matrix();
                // postRotate adds the rotation, while the preScale calls below put the mirror
                // before it, so mirroring happens in unrotated image coordinates.
                matrix.postRotate(snapshotRotate);
                //前置摄像头做镜像翻转
                if (isFrontCamera) {
                    // In landscape the front-camera image is flipped horizontally; in any other
                    // orientation it is flipped vertically.
                    if (manager.context.getResources().getConfiguration().orientation
                            == Configuration.ORIENTATION_LANDSCAPE) {
                        matrix.preScale(-1.0f, 1.0f);
                    } else {
                        matrix.preScale(1.0f, -1.0f);
                    }
                }
                // With a 90 or 270 rotation the result has width and height swapped; the last
                // argument turns on filtering.
                Bitmap returnMap = Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, true);

                // The listener must also be a CameraCaptureListener; otherwise the cast throws and
                // the catch below logs it.
                if (null != manager.recordListener) {
                    ((CameraCaptureListener) manager.recordListener).onCameraCapture(returnMap);
                }
            } catch (Exception e) {
                LogUtil.instance().e(TAG, "error", e);
            }
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        LogUtil.instance().i(TAG, "VideoManager release");
        // The capturer is disposed first, then the effect, renderer and handler thread; each
        // reference is nulled so a second release does nothing for it.
        if (null != capturer) {
            capturer.dispose();
            capturer = null;
        }

        if (null != effect) {
            LogUtil.instance().i(TAG, "mEffect.unInit()");
            effect.unInit();
            effect = null;
        }

        videoCallback = null;
        renderView = null;
        decimator = null;
        decimator = null;
        recordListener = null;
        eventListener = null;
        if (null != offscreenRenderer) {
            offscreenRenderer.release();
            offscreenRenderer = null;
        }

        // Quitting the looper ends the handler thread, and runnables still queued through post()
        // are dropped.
        if (handler != null) {
            handler.getLooper().quit();
            handler = null;
        }

    }

    /**
     * 设定预览分辨率和帧率
     *
     * @param width width
     * @param height height
     * @param fps fps
     */
    public final void setPreviewSize(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        // The decimator is nulled by release, so this must be called before release.
        decimator.setTargetFrameRate(fps);
        if (null != renderView) {
            // The render view is re-initialized with the new size only if it has already been set.
            renderView.init(this.width, this.height);
        }
    }

    /**
     * 设置滤镜强度
     *
     * @param filterLevel 滤镜强度
     */
    public synchronized void setFilterLevel(float filterLevel) {
        this.filterLevel = filterLevel;
        if (effect != null)
            effect.setFilterLevel(filterLevel);
    }

    /**
     * 设置美颜强度
     *
     * @param beautyLevel 美颜强度
     */
    public synchronized void setBeautyLevel(int beautyLevel) {
        this.beautyLevel = beautyLevel;
        if (effect != null)
            effect.setBeautyLevel(beautyLevel);
    }

    /**
     * 设置滤镜
     *
     * @param type 滤镜类型
     */
    public synchronized void setFilterType(final VideoEffect.FilterType type) {
        // A null type leaves the stored filterType unchanged but is still forwarded to an existing
        // effect.
        if (type != null)
            this.filterType = type;

        if (effect != null)
            effect.setFilterType(type);
    }

    /**
     * 设置视频显示的 view，这里不能为空
     * @param targetView 设置目标显示区域
     */
    public void setRenderView(NeteaseView targetView) {
        LogUtil.instance().i(TAG, "setRenderView ");
        renderView = targetView;
        // targetView must not be null, since setUseTexture is called on it straight away.
        renderView.setUseTexture();
    }


    public static void initEffect(VideoManager videoManager,
                                  Context context) {
        // The effect is created only once; later calls do nothing until release clears it.
        if (null == videoManager.effect) {
            videoManager.effect = VideoEffectFactory.getVCloudEffect();
            videoManager.effect.init(context, true, false);

            // Stored levels and type are replayed through the synchronized setters, so values set
            // before the effect existed take effect now.
            videoManager.setFilterLevel(videoManager.filterLevel);
            videoManager.setBeautyLevel(videoManager.beautyLevel);
            videoManager.setFilterType(videoManager.filterType);

            LogUtil.instance().i(TAG, "initEffect useFilter: " + true);
        }
    }

    /**
     * 将 Runnable 投递到处理线程的消息队列，以本对象作为 token
     * @param r 要执行的 Runnable
     * @return 投递成功返回 <code>true</code>，没有处理线程或投递失败返回 <code>false</code>
     */
    public boolean post(Runnable r) {
        // The manager is passed as the token, so these runnables can be removed by token;
        // uptimeMillis() + 0 schedules them to run as soon as possible.
        return handler != null && handler.postAtTime(r, VideoManager.this, SystemClock.uptimeMillis() + 0);
    }
}
