/*
 * Creates and initializes the video effect on the effect thread if none exists, renders the first
 * result bitmap, then wakes the ImageFilter constructor that is waiting on the lock.
 */
package image.effect;

import android.content.Context;

import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.effect.VideoEffectFactory;

public class EffectInitTask implements Runnable {
    public final ImageFilter filter;

    public EffectInitTask(ImageFilter filter) {
        this.filter = filter;
    }

    @Override
    public void run() {
        Context context = filter.context;
        if (filter.effect == null) {
            filter.effect = VideoEffectFactory.getVCloudEffect();
            filter.effect.init(context, true, false);
            filter.updateResultBitmap();
            LogUtil.instance().i("ImageFilter", "initEffect useFilter: " + true);
        }
        // notify has to hold the same monitor the constructor waits on, or it throws.
        synchronized (filter.lock) {
            filter.lock.notify();
        }
    }
}
