package image.effect;

public class FilterWarmupTask implements Runnable {
    public final ImageFilter filter;

    public FilterWarmupTask(ImageFilter filter) {
        this.filter = filter;
    }

    @Override
    public void run() {
        // Runs the filter twice on the effect thread, then wakes the waiting caller.
        int outWidth = filter.sourceBitmap.getWidth();
        int outHeight = filter.sourceBitmap.getHeight();
        // Two passes so the new filter type is applied before the next draw or readback.
        for (int i = 0; i < 2; i++) {
            filter.effect.filterBitmapToTexture(filter.sourceBitmap, outWidth, outHeight);
        }
        synchronized (filter.lock) {
            filter.lock.notify();
        }
    }
}
