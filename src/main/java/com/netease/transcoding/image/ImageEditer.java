/*
 * Declares an abstract image-editing API; the work itself is done by subclasses. init takes a
 * context and an app key. crop and addWaterMark are single calls that return a new bitmap.
 * Filtering and mosaic are sessions opened by initFilter or initMosaic, tuned with their setters
 * and closed with unInitFilter or unInitMosaic, and unInit closes the editor.
 */
package com.netease.transcoding.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.netease.transcoding.image.mosaic.MosaicView;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;

import java.util.Locale;

/**
 * Image editing: crop, watermark, filter and mosaic. Error codes from getLastErrorCode: 0 ok,
 * 1 verify failed, 2 not initialized, 3 bad parameter.
 */
public abstract class ImageEditer {

    /**
     * What the mosaic brush reveals: a pixelated copy, a blurred copy, or a custom bitmap.
     */
    public enum MosaicType {
        PIXELATE, BLUR, CUSTOM
    }

    /**
     * Filter settings applied by initFilter.
     */
    public static class ImageFilterParam {
        /**
         * A fresh param has filter type none, with strength and beauty level at Java's default of
         * zero.
         */
        public VideoEffect.FilterType filterType = VideoEffect.FilterType.none;
        public float filterStrength;
        public int beautyLevel;

        @Override
        public String toString() {
            // The strength prints with two decimals, so 0.456 shows as 0.46; the default locale
            // chooses the decimal separator.
            return String.format(Locale.getDefault(), "filterType = %s, filterStrength = %.2f, beautyLevel = %d",
                    filterType, filterStrength, beautyLevel);
        }
    }

    public abstract boolean init(Context context, String appkey);

    public abstract Bitmap crop(Bitmap src, int x, int y, int dstWidth, int dstHeight);

    /**
     * rect and the padding values place the watermark on src.
     */
    public abstract Bitmap addWaterMark(Bitmap src, Bitmap water, VideoEffect.Rect rect, int paddingX, int paddingY);

    public abstract int initFilter(Bitmap src, ImageFilterParam defaultParam, NeteaseView filterView);

    public abstract void unInitFilter();

    public abstract Bitmap getFilterBitmap();

    public abstract boolean setFilterType(VideoEffect.FilterType type);

    public abstract boolean setFilterStrength(float strength);

    public abstract boolean setBeautyLevel(int level);

    /**
     * The view that shows the mosaic is passed in together with the source bitmap and a size.
     */
    public abstract int initMosaic(MosaicView view, Bitmap src, int size);

    public abstract void unInitMosaic();

    public abstract void setMosaicSize(int size);

    /**
     * customBmp goes together with the CUSTOM type.
     */
    public abstract void setMosaicType(MosaicType type, Bitmap customBmp);

    public abstract void setMosaicMode(boolean isMosaic);

    public abstract Bitmap getMosaicBitmap();

    public abstract void unInit();

    public abstract int getLastErrorCode();
}
