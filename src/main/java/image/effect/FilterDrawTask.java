/*
 * On the effect thread, filters the source bitmap into a texture at the bitmap's own size and
 * draws it with the filter's texture matrix when a view is attached.
 */
package image.effect;

import com.netease.vcloud.video.render.NeteaseView;

public class FilterDrawTask implements Runnable {
    public final ImageFilter filter;

    public FilterDrawTask(ImageFilter filter) {
        this.filter = filter;
    }

    @Override
    public void run() {
        int outWidth = filter.sourceBitmap.getWidth();
        int outHeight = filter.sourceBitmap.getHeight();
        int textureId = filter.effect.filterBitmapToTexture(filter.sourceBitmap, outWidth, outHeight);
        NeteaseView view = filter.view;
        // The view is set to null on release, so a draw still queued then only filters.
        if (view != null) {
            view.draw(textureId, filter.textureMatrix, outWidth, outHeight);
        }
    }
}
