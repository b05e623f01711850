/*
 * Sets up a MosaicView for painting over a source bitmap. initMosaic sets the source as the
 * background, a pixelated copy as the paint resource and a clamped brush width. Later setters swap
 * the paint resource, brush width or paint/erase mode. Each setter does nothing until initMosaic
 * has stored a view.
 */
package image.effect;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.netease.transcoding.image.ImageEditer;
import com.netease.transcoding.image.mosaic.MosaicUtil$MosaicMode;
import com.netease.transcoding.image.mosaic.MosaicView;
import com.netease.transcoding.util.LogUtil;

public class MosaicController {
    public MosaicView mosaicView;
    public Bitmap sourceBitmap;

    public void setMosaicType(ImageEditer.MosaicType type, Bitmap customBmp) {
        LogUtil.instance().i("ImageMosaic", "setType: " + type + " bitmap: " + customBmp);
        if (mosaicView != null) {
            Bitmap mosaicRes;
            // The branch is chosen by enum ordinal, so reordering the MosaicType constants changes
            // which branch runs; any other ordinal leaves the resource unchanged.
            switch (type.ordinal()) {
                case 2:
                    // custom bitmap scaled to the source size
                    if (customBmp != null) {
                        int w = sourceBitmap.getWidth();
                        int h = sourceBitmap.getHeight();
                        int width = customBmp.getWidth();
                        int height = customBmp.getHeight();
                        // Example: a 1000x500 source and a 200x100 custom bitmap give wr 5 and hr
                        // 5, so the copy matches the source exactly; unequal ratios stretch it.
                        float wr = (float) w / width;
                        float hr = (float) h / height;

                        Matrix matrix = new Matrix();
                        matrix.postScale(wr, hr);
                        // The last argument turns on filtering while scaling.
                        Bitmap newBm = Bitmap.createBitmap(customBmp, 0, 0, width, height, matrix, true);
                        mosaicView.setMosaicResource(newBm);
                    }
                    break;
                case 1:
                    // blurred copy of the source
                    Bitmap src = sourceBitmap;
                    int width = src.getWidth();
                    int height = src.getHeight();
                    // Each buffer holds width*height ints, 500,000 for a 1000x500 image, so memory
                    // grows with image area.
                    int pix[] = new int[width * height];
                    int pix1[] = new int[width * height];
                    mosaicRes = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    src.getPixels(pix, 0, width, 0, 0, width, height);
                    int repeatNum = 1;

                    for (int i = 0; i < repeatNum; i++) {
                        BitmapUtil.blurPixels(pix, pix1, width, height, 8);
                        // The second pass swaps width and height and writes back into pix, so the
                        // finished pixels are in pix for setPixels.
                        BitmapUtil.blurPixels(pix1, pix, height, width, 8);
                    }

                    mosaicRes.setPixels(pix, 0, width, 0, 0, width, height);
                    mosaicView.setMosaicResource(mosaicRes);
                    break;
                case 0:
                    mosaicRes = BitmapUtil.pixelate(sourceBitmap);
                    mosaicView.setMosaicResource(mosaicRes);
                    break;
            }
        }
    }

    public void setMosaicSize(int size) {
        LogUtil.instance().i("ImageMosaic", "setSize: " + size);
        if (mosaicView != null) {
            // Example: 3 becomes 5 and 150 becomes 100; values from 5 to 100 pass through
            // unchanged.
            if (size < 5) {
                size = 5;
            } else if (size > 100) {
                size = 100;
            }
            mosaicView.setMosaicBrushWidth(size);
        }
    }

    public void setMosaicMode(MosaicUtil$MosaicMode mode) {
        LogUtil.instance().i("ImageMosaic", "setMode: " + mode);
        if (mosaicView != null) {
            mosaicView.setMosaicMode(mode);
        }
    }

    public boolean initMosaic(MosaicView mosaicView, Bitmap src, int size) {
        // Returns false without touching any state.
        if (mosaicView == null || src == null) {
            LogUtil.instance().e("ImageMosaic", "ImageMosaic init failed: view == null || src == null");
            return false;
        } else {
            sourceBitmap = src;
            this.mosaicView = mosaicView;

            if (size < 5) {
                size = 5;
            } else if (size > 100) {
                size = 100;
            }

            this.mosaicView.setMosaicBackgroundResource(sourceBitmap);
            Bitmap bitmapMosaic = BitmapUtil.pixelate(sourceBitmap);
            this.mosaicView.setMosaicResource(bitmapMosaic);
            this.mosaicView.setMosaicBrushWidth(size);
            return true;
        }
    }
}
