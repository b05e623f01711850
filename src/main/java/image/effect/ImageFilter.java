/*
 * Runs every rendering call into the video effect on its own HandlerThread and optionally previews
 * the result in a view. Callers queue task objects through postTask. For initialization, warmup
 * and result rendering, the caller waits on lock until the task notifies it. Strength and beauty
 * setters call the effect directly under this object's monitor. ImageEditerImpl ends the filter by
 * posting FilterReleaseTask, after which postTask returns false.
 */
package image.effect;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;

import java.nio.ByteBuffer;

public class ImageFilter {
    private final static String TAG = "ImageFilter";

    public Bitmap sourceBitmap;
    public Bitmap resultBitmap;
    public Context context;
    public Handler handler;
    /**
     * Read as a column-major 4x4 matrix, it maps texture y to 1 − y, a vertical flip passed with
     * every draw.
     */
    public float[] textureMatrix = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f};
    public NeteaseView view;
    public SurfaceCallback surfaceCallback;
    /**
     * Handoff monitor between the caller and the effect thread: tasks notify it, callers wait on
     * it.
     */
    public final Object lock = new Object();
    public VideoEffect effect;

    public ImageFilter(Context context, Bitmap src, NeteaseView view) {
        HandlerThread thread = new HandlerThread("ImageEffectThread");
        thread.start();
        handler = new Handler(thread.getLooper());

        this.context = context;
        sourceBitmap = src;
        resultBitmap = null;

        this.view = view;
        if (view != null) {
            view.setUseTexture();
            view.setFullScreen(false);

            int srcWidth = sourceBitmap.getWidth();
            int srcHeight = sourceBitmap.getHeight();
            // In landscape the view is initialized with the bitmap's width and height; in portrait
            // the two are swapped.
            if ((context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
                view.init(srcWidth, srcHeight);
            } else {
                view.init(srcHeight, srcWidth);
            }
            surfaceCallback = new SurfaceCallback(this);
            view.getHolder().addCallback(surfaceCallback);
        }

        // Posting while holding lock means the task's notify cannot run until wait releases the
        // lock, so the wakeup is never missed.
        synchronized (lock) {
            postTask(new EffectInitTask(this));
            try {
                lock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public final boolean postTask(Runnable runnable) {
        // The token this and the current uptime queue the task to run as soon as the looper
        // reaches it, in the order posted.
        return handler != null && handler.postAtTime(runnable, this, SystemClock.uptimeMillis() + 0);
    }

    public synchronized void setFilterStrength(float filterStrength) {
        if (effect != null) {
            effect.setFilterLevel(filterStrength);
        }
    }

    public synchronized void setBeautyLevel(int beautyLevel) {
        if (effect != null) {
            effect.setBeautyLevel(beautyLevel);
        }
    }

    public synchronized void setFilterType(VideoEffect.FilterType filterType) {
        if (effect != null) {
            synchronized (lock) {
                effect.setFilterType(filterType);
                postTask(new FilterWarmupTask(this));
                try {
                    // The wait is bounded: if warmup takes longer than 500 ms, the caller
                    // continues anyway.
                    lock.wait(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void refreshView() {
        if (this.view == null) {
            return;
        }
        postTask(new FilterDrawTask(this));
    }

    public final void updateResultBitmap() {
        int outWidth = sourceBitmap.getWidth();
        int outHeight = sourceBitmap.getHeight();
        // copyPixelsFromBuffer reads width*height*4 bytes for ARGB_8888, 40,000 for a 100x100
        // image; a shorter array throws, which is only logged and leaves resultBitmap as the new
        // blank bitmap.
        byte[] array = effect.filterBitmapToRGBA(sourceBitmap, outWidth, outHeight);
        try {
            resultBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            resultBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(array));
        } catch (Exception e) {
            LogUtil.instance().e(TAG, "error", e);
        }
    }

    public Bitmap getFilterBitmap() {
        synchronized (lock) {
            postTask(new FilterUninitTask(this));
            try {
                lock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // resultBitmap is read after the task's notify, while the lock is still held.
            return resultBitmap;
        }
    }
}
