package image.effect;

// Renders the filtered result bitmap on the effect thread, then wakes the waiting caller.
public class FilterUninitTask implements Runnable {
    public final ImageFilter filter;

    public FilterUninitTask(ImageFilter filter) {
        this.filter = filter;
    }

    @Override
    public void run() {
        filter.updateResultBitmap();
        synchronized (filter.lock) {
            filter.lock.notify();
        }
    }
}
