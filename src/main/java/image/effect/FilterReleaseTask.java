/*
 * Runs on the effect thread after any tasks already queued there: uninitializes and drops the
 * effect, then stops the thread's looper.
 */
package image.effect;

import com.netease.transcoding.util.LogUtil;

public class FilterReleaseTask implements Runnable {
    public final ImageFilter filter;

    public FilterReleaseTask(ImageFilter filter) {
        this.filter = filter;
    }

    @Override
    public void run() {
        if (filter.effect != null) {
            LogUtil.instance().i("ImageFilter", "mEffect.unInit()");
            filter.effect.unInit();
            filter.effect = null;
        }
        if (filter.handler != null) {
            LogUtil.instance().i("ImageFilter", "quitHandler");
            // Quitting the looper ends the HandlerThread, and a null handler makes later postTask
            // calls return false.
            filter.handler.getLooper().quit();
            filter.handler = null;
        }
        LogUtil.instance().i("ImageFilter", "release finish");
    }
}
