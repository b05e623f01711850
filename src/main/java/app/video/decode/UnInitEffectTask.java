/*
 * Releases the effect on the effect thread and wakes the thread blocked in
 * DecodeSurfaceTexture.unInit.
 */
package app.video.decode;

import android.os.Build;

import com.netease.transcoding.util.LogUtil;

public class UnInitEffectTask implements Runnable{
        public final DecodeSurfaceTexture decoder;

        public UnInitEffectTask(DecodeSurfaceTexture decoder) {
            this.decoder = decoder;
        }

        @Override
        public void run() {
            LogUtil.instance().i("DecodeSurfaceTexture", "unInitEffect start runnable");
            if(decoder.effect != null) {
                // The effect's own unInit runs only above KITKAT_WATCH; on older versions the
                // reference is simply dropped.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                    decoder.effect.unInit();
                }
                decoder.effect = null;
            }
            synchronized (decoder.effectLock) {
                LogUtil.instance().i("DecodeSurfaceTexture", "effect release notify");
                // notify needs the monitor to be held. It runs even when no effect existed, so the
                // waiting thread is still released.
                decoder.effectLock.notify();
            }
        }
    }
