/*
 * Implements the image editor API: init verifies an appkey and stores the application context,
 * then the editor offers cropping, watermarking, a filter preview backed by ImageFilter and mosaic
 * painting backed by MosaicController. crop, addWaterMark, initFilter, getFilterBitmap and
 * initMosaic first call checkVerified. Failures are reported as null or int returns and, on some
 * paths, through lastErrorCode, where 1 means unverified, 2 uninitialized, 3 bad parameters and 0
 * success. The filter and mosaic objects are created once and kept until unInitFilter or unInit,
 * or unInitMosaic, drops them.
 */
package image.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.netease.transcoding.image.ImageEditer;
import com.netease.transcoding.image.mosaic.MosaicUtil$MosaicMode;
import com.netease.transcoding.image.mosaic.MosaicView;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.AbstractLog;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;

import image.verify.VerifyUtil;

public class ImageEditerImpl extends ImageEditer {
    /**
     * Created by the first initMosaic; while it is null the mosaic setters do nothing.
     */
    public MosaicController mosaicController;
    /**
     * Created by the first initFilter and reused by later calls, even ones with a different source
     * bitmap, until releaseFilter clears it.
     */
    public ImageFilter filter;
    /**
     * Set by init after its null and empty check and before verification; ImageFilter needs it to
     * read the orientation and to initialize the effect.
     */
    public Context context;
    /**
     * Written only by some paths: checkVerified failures, crop, addWaterMark's checks and unInit.
     */
    public int lastErrorCode = 0;

    public ImageEditerImpl() {
    }

    @Override
    public boolean init(Context context, String appkey) {
        // Logging is set up before the argument check, so a failed init is still logged.
        LogUtil.instance().initLogFile(context, LogUtil.LogLevel.INFO);
        AbstractLog.init(LogUtil.instance());
        LogUtil.instance().i("ImageEditerImpl", "init  context: " + context + "  appkey: " + (TextUtils.isEmpty(appkey) ? appkey : "******"), true);
        if (context == null || TextUtils.isEmpty(appkey)) {
            LogUtil.instance().e("ImageEditerImpl", "init failed context == null || appkey == null");
            return false;
        }
        // VerifyUtil gets the context before verify runs, and verify's result becomes init's
        // result.
        VerifyUtil.instance.init(context);
        // Keeping the application context rather than the caller's avoids holding an activity
        // alive.
        this.context = context.getApplicationContext();
        return VerifyUtil.instance.verify(appkey);
    }

    @Override
    public Bitmap crop(Bitmap src, int x, int y, int dstWidth, int dstHeight) {
        LogUtil.instance().i("ImageEditerImpl", "crop  bitmap: " + src + " x: " + x + " y: " + y + " width: " + dstWidth + " height: " + dstHeight, true);

        if (!checkVerified()) {
            return null;
        }
        // Only a crop larger than the source is rejected; offsets out of range are shifted
        // instead.
        if (src == null || src.getWidth() < dstWidth || src.getHeight() < dstHeight) {
            if (src == null) {
                LogUtil.instance().e("ImageEditerImpl", "crop failed: src == null");
            } else {
                LogUtil.instance().e("ImageEditerImpl", "crop failed: "
                        + "src.width = " + src.getWidth() + " src.height = " + src.getHeight() + " dstWidth= " + dstWidth + " dstHeight= "
                        + dstHeight);
            }
            lastErrorCode = 3;
            return null;
        } else {
            if (x < 0) {
                x = 0;
            }
            if (y < 0) {
                y = 0;
            }
            // Example: source 100x80, crop 60x50, x = 70: 70 + 60 > 100, so x becomes 40 and the
            // crop ends at the right edge.
            if (x + dstWidth > src.getWidth()) {
                x = src.getWidth() - dstWidth;
            }
            if (y + dstHeight > src.getHeight()) {
                y = src.getHeight() - dstHeight;
            }
            lastErrorCode = 0;
            return Bitmap.createBitmap(src, x, y, dstWidth, dstHeight);
        }
    }

    @Override
    public Bitmap addWaterMark(Bitmap src, Bitmap water, VideoEffect.Rect rect, int paddingX, int paddingY) {
        LogUtil.instance().i("ImageEditerImpl",
                "addWaterMark  src: " + src + " water: " + water + " rect: " + rect + " x: " + paddingX + " y: " + paddingY, true);

        if (!checkVerified()) {
            return null;
        } else if (context == null) {
            lastErrorCode = 2;
            LogUtil.instance().e("ImageEditerImpl", "addWaterMark but UNINITIALIZED");
            return null;
        } else if (src == null || water == null || rect == null) {
            lastErrorCode = 3;
            LogUtil.instance().e("ImageEditerImpl", "addWaterMark illegal param src == null || water == null || rect == null");
            return null;
        } else {
            // Padding is converted from dp to pixels and measured inward from the chosen edges;
            // for center it offsets from the centered position.
            switch (rect) {
                case leftTop:
                    return BitmapUtil.addWatermark(src, water,
                            BitmapUtil.dpToPx(context, paddingX), BitmapUtil.dpToPx(context, paddingY));
                case leftBottom:
                    return BitmapUtil.addWatermark(src, water,
                            BitmapUtil.dpToPx(context, paddingX),
                            src.getHeight() - water.getHeight() - BitmapUtil.dpToPx(context, paddingY));
                case center:
                    return BitmapUtil.addWatermark(src, water,
                            (src.getWidth() - water.getWidth()) / 2 + BitmapUtil.dpToPx(context, paddingX),
                            (src.getHeight() - water.getHeight()) / 2 + BitmapUtil.dpToPx(context, paddingY));
                case rightTop:
                    return BitmapUtil.addWatermark(src, water,
                            src.getWidth() - water.getWidth() - BitmapUtil.dpToPx(context, paddingX),
                            BitmapUtil.dpToPx(context, paddingY));
                // Example: source 1000x800, watermark 200x100, and padding that converts to 20 px
                // give left 780 and top 680.
                case rightBottom:
                    return BitmapUtil.addWatermark(src, water,
                            src.getWidth() - water.getWidth() - BitmapUtil.dpToPx(context, paddingX),
                            src.getHeight() - water.getHeight() - BitmapUtil.dpToPx(context, paddingY));
            }
            // Any Rect value not handled above yields null without setting lastErrorCode.
            return null;
        }
    }

    @Override
    public int initFilter(Bitmap src, ImageFilterParam defaultParam, NeteaseView filterView) {
        LogUtil.instance().i("ImageEditerImpl", "initFilter  src: " + src + " defaultParam: " + defaultParam + " filterView: " + filterView, true);
        if (!checkVerified()) {
            return 1;
        } else if (src == null) {
            return 3;
        }
        // Only the first call builds the filter, which starts its thread and blocks until the
        // effect is ready; later calls only reapply parameters.
        if (filter == null) {
            filter = new ImageFilter(context, src, filterView);
        }
        if (defaultParam != null) {
            // ImageFilter.setFilterType blocks the caller for up to 500 ms while the effect thread
            // runs a warmup pass.
            filter.setFilterType(defaultParam.filterType);
            filter.setFilterStrength(defaultParam.filterStrength);
            filter.setBeautyLevel(defaultParam.beautyLevel);
        }
        // With no view there is nothing to redraw, and the result is read only through
        // getFilterBitmap.
        if (filterView != null) {
            filter.refreshView();
        }
        return 0;
    }

    @Override
    public void unInitFilter() {
        releaseFilter();
    }

    @Override
    public Bitmap getFilterBitmap() {
        LogUtil.instance().i("ImageEditerImpl", "getFilterBitmap", true);
        if (!checkVerified()) {
            return null;
        }
        if (filter != null) {
            // Blocks until the effect thread has rendered the result bitmap again.
            return filter.getFilterBitmap();
        }
        return null;
    }

    @Override
    public boolean setFilterType(VideoEffect.FilterType type) {
        LogUtil.instance().i("ImageEditerImpl", "setFilterType: " + type, true);
        // These setters do not call checkVerified; a filter exists only if initFilter passed that
        // check.
        if (filter == null) {
            LogUtil.instance().i("ImageEditerImpl", "setFilterType error because not called initFilter ", true);
            return false;
        }
        filter.setFilterType(type);
        filter.refreshView();
        return true;
    }

    @Override
    public boolean setFilterStrength(float strength) {
        LogUtil.instance().i("ImageEditerImpl", "setFilterStrength: " + strength, true);
        if (filter == null) {
            LogUtil.instance().i("ImageEditerImpl", "setFilterStrength error because not called initFilter ", true);
            return false;
        }
        filter.setFilterStrength(strength);
        filter.refreshView();
        return true;
    }

    @Override
    public boolean setBeautyLevel(int level) {
        LogUtil.instance().i("ImageEditerImpl", "setBeautyLevel: " + level, true);
        if (filter == null) {
            LogUtil.instance().i("ImageEditerImpl", "setBeautyLevel error because not called initFilter ", true);
            return false;
        }
        filter.setBeautyLevel(level);
        filter.refreshView();
        return true;
    }

    @Override
    public int initMosaic(MosaicView view, Bitmap src, int size) {
        LogUtil.instance().i("ImageEditerImpl", "initMosaic  bitmap: " + src + " size: " + size + " view: " + view, true);
        if (!checkVerified()) {
            return 1;
        } else if (src == null || view == null) {
            return 3;
        }
        // A second initMosaic keeps the existing controller and ignores the new view, bitmap and
        // size, so unInitMosaic must come first to switch images.
        if (mosaicController == null) {
            mosaicController = new MosaicController();
            // Its false result is not possible here because view and src were checked above.
            mosaicController.initMosaic(view, src, size);
        }
        return 0;
    }

    @Override
    public void unInitMosaic() {
        LogUtil.instance().i("ImageEditerImpl", "getMosaicBitmap ", true);
        // Only references are dropped; the view itself is not reset.
        if (mosaicController != null) {
            mosaicController.mosaicView = null;
            mosaicController.sourceBitmap = null;
            mosaicController = null;
        }
    }

    @Override
    public void setMosaicSize(int size) {
        LogUtil.instance().i("ImageEditerImpl", "setMosaicSize: " + size, true);
        if (mosaicController != null) {
            mosaicController.setMosaicSize(size);
        }
    }

    @Override
    public void setMosaicType(MosaicType type, Bitmap customBmp) {
        LogUtil.instance().i("ImageEditerImpl", "setMosaicType type: " + type + " customBmp: " + customBmp);
        if (mosaicController != null) {
            mosaicController.setMosaicType(type, customBmp);
        }
    }

    @Override
    public void setMosaicMode(boolean isMosaic) {
        LogUtil.instance().i("ImageEditerImpl", "setMosaicMode: " + isMosaic, true);
        if (mosaicController != null) {
            // true selects painting with the mosaic resource, false the eraser.
            mosaicController.setMosaicMode(isMosaic ? MosaicUtil$MosaicMode.MOSAIC : MosaicUtil$MosaicMode.ERASER);
        }
    }

    @Override
    public Bitmap getMosaicBitmap() {
        LogUtil.instance().i("ImageEditerImpl", "getMosaicBitmap ", true);
        // Needs no verification and returns null when there is no mosaic session.
        return mosaicController != null && mosaicController.mosaicView != null
                ? mosaicController.mosaicView.getMosaicBitmap() : null;
    }

    @Override
    public void unInit() {
        LogUtil.instance().i("ImageEditerImpl", "unInit", true);
        lastErrorCode = 0;
        // Releases only the filter; a mosaic session stays in place.
        releaseFilter();
    }

    @Override
    public int getLastErrorCode() {
        return lastErrorCode;
    }

    // Detaches the view and lets the effect thread release the effect and quit.
    public final void releaseFilter() {
        // The view is unhooked before the release task is queued, so surfaceChanged can no longer
        // queue draws for this filter.
        if (filter != null) {
            if (filter.view != null) {
                LogUtil.instance().i("ImageFilter", "mView.unInit()");
                filter.view.unInit();
                filter.view.getHolder().removeCallback(filter.surfaceCallback);
            }
            // The posted task keeps its own reference to the filter, so clearing the fields here
            // does not stop the effect's release on its thread.
            filter.view = null;
            filter.postTask(new FilterReleaseTask(filter));
            filter.context = null;
            filter = null;
        }
    }

    /**
     * Sets lastErrorCode to 1 on failure but leaves it unchanged on success.
     */
    public final boolean checkVerified() {
        if (!VerifyUtil.instance.verified) {
            LogUtil.instance().e("ImageEditerImpl", "verify failed !");
            lastErrorCode = 1;
            return false;
        }
        return true;
    }
}
