/*
 * Redraws the filtered preview whenever the preview surface's size or format changes; creation and
 * destruction are ignored.
 */
package image.effect;

import android.view.SurfaceHolder;

public class SurfaceCallback implements SurfaceHolder.Callback {
    public final ImageFilter filter;

    public SurfaceCallback(ImageFilter filter) {
        this.filter = filter;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Queues a draw, or does nothing once the filter's view is detached.
        filter.refreshView();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }
}
