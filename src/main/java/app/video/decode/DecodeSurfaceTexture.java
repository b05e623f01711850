/*
 * Routes decoded video frames from a SurfaceTexture through a VideoEffect filter onto a
 * NeteaseView, doing all effect work on one dedicated handler thread. The constructor queues
 * effect setup before the texture exists, so setup runs ahead of any frame draw. Each
 * frame-available callback then queues a draw task. unInit clears the queue, queues the effect
 * release and blocks on effectLock until that task signals.
 */
package app.video.decode;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.Surface;

import app.video.gl.TextureUtil;

import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.netease.vcloud.video.render.NeteaseView;

public class DecodeSurfaceTexture implements SurfaceTexture.OnFrameAvailableListener{
    /**
     * Null after unInit, after which post returns false and queues nothing.
     */
    public Handler handler;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public NeteaseView view;
    public VideoEffect effect;
    public int videoWidth;
    public int videoHeight;
    public int textureId = 10;
    public final Object effectLock = new Object();
    public float[] transformMatrix = new float[16];

    /**
     * Queues the runnable at the current time on the effect thread, so tasks run one at a time in
     * the order posted.
     */
    public final boolean post(Runnable runnable) {
        if(handler != null) {
            return handler.postAtTime(runnable, this, SystemClock.uptimeMillis() + 0);
        }
        return false;
    }

    public DecodeSurfaceTexture(NeteaseView view) {
        this.view = view;
        this.view.setUseTexture();
        HandlerThread thread = new HandlerThread("EffectThread");
        thread.start();
        handler = new Handler(thread.getLooper());
        post(new InitEffectTask(this));
        textureId = TextureUtil.createTexture();
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
    }

    public final void unInit() {
        synchronized (effectLock) {
            if (handler != null) {
                // Drops pending frame draws and any effect setup that has not started before the
                // release task is queued.
                handler.removeCallbacksAndMessages(null);
            }
            LogUtil.instance().i("DecodeSurfaceTexture","unInitEffect start");
            post(new UnInitEffectTask(this));

            // blocks until the effect thread has released the effect
            try {
                LogUtil.instance().i("DecodeSurfaceTexture","effect release wait");
                // wait releases effectLock, which lets UnInitEffectTask enter its synchronized
                // block and call notify.
                effectLock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (handler != null) {
                // The looper is quit only after the effect has been released on its thread, which
                // ends that thread.
                handler.getLooper().quit();
                handler = null;
            }
        }
    }

    @Override
    public void onFrameAvailable(final SurfaceTexture st) {
        post(new FrameDrawTask(this, st));
    }

    public void initEffect(Context context){
        if(effect == null) {
            effect = VideoEffectFactory.getVCloudEffect();
            boolean useFilter = true;
            effect.init(context, useFilter, false);
            LogUtil.instance().i("DecodeSurfaceTexture", "initEffect useFilter: " + useFilter);
        }
    }
}
