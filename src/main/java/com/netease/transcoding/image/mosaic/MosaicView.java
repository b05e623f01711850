/*
 * Keeps two matrices in step: toView maps source pixels onto the view, and toBitmap, its inverse,
 * maps touches back; both are rebuilt when the source or the view size changes. Touches draw
 * round-capped strokes into an ARGB mask at source resolution. Drawing lays the mosaic image
 * through that mask with DST_IN inside a layer, on screen and again in getMosaicBitmap.
 * setMosaicBackgroundResource must come first, because touches are ignored until it has created
 * the mask canvas.
 */
package com.netease.transcoding.image.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the source image fitted to the view; dragging a finger paints the mosaic image over it
 * (MOSAIC) or wipes it off again (ERASER). The painted area is kept as a mask the size of the
 * source, so getMosaicBitmap returns a full-resolution result.
 */
public class MosaicView extends View {
    private Bitmap background;
    private Bitmap mosaic;
    /**
     * Only the alpha matters: it is opaque where painted and transparent elsewhere.
     */
    private Bitmap mask;
    private Canvas maskCanvas;
    private int brushWidth = 5;
    private MosaicUtil$MosaicMode mode = MosaicUtil$MosaicMode.MOSAIC;

    /**
     * One path per gesture, restarted on ACTION_DOWN; each move redraws the whole path, and
     * redrawing the same opaque stroke leaves the mask unchanged.
     */
    private final Path stroke = new Path();
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private final Matrix toView = new Matrix();
    private final Matrix toBitmap = new Matrix();
    /**
     * View pixels per source pixel; it stays 1 until the view has a size.
     */
    private float scale = 1f;

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
        // DST_IN keeps what is already in the layer (the mosaic) only as far as the mask's alpha
        // allows.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * The source image. The painted area starts empty.
     */
    public void setMosaicBackgroundResource(Bitmap bitmap) {
        background = bitmap;
        // bitmap must not be null. Each call makes a new empty mask the size of the bitmap, so
        // anything painted before is dropped.
        mask = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(mask);
        // The fit depends on the bitmap size, so it is recomputed here as well as on resize.
        updateMatrix();
        invalidate();
    }

    /**
     * The image the brush reveals, stretched to the source size.
     */
    public void setMosaicResource(Bitmap bitmap) {
        // The bitmap is drawn into the source bounds, so any size is stretched to fit.
        mosaic = bitmap;
        invalidate();
    }

    /**
     * Brush width in view pixels.
     */
    public void setMosaicBrushWidth(int width) {
        // Takes effect on the next touch event, where it is divided by scale.
        brushWidth = width;
    }

    public void setMosaicMode(MosaicUtil$MosaicMode mode) {
        this.mode = mode;
    }

    public Bitmap getMosaicBitmap() {
        if (background == null) {
            return null;
        }
        // A new bitmap at source size; the source and the mask are left unchanged.
        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, 0, 0, null);
        drawMosaic(canvas);
        return result;
    }

    // Draws the mosaic image only where the mask is painted.
    private void drawMosaic(Canvas canvas) {
        if (mosaic == null || mask == null) {
            return;
        }
        RectF bounds = new RectF(0, 0, background.getWidth(), background.getHeight());
        // The layer limits DST_IN to the mosaic; without it the mask would also erase the
        // background underneath.
        int layer = canvas.saveLayer(bounds, null);
        canvas.drawBitmap(mosaic, null, bounds, null);
        canvas.drawBitmap(mask, 0, 0, maskPaint);
        canvas.restoreToCount(layer);
    }

    // Fits the source into the view, centred, keeping its aspect ratio.
    private void updateMatrix() {
        toView.reset();
        if (background == null || getWidth() == 0 || getHeight() == 0) {
            scale = 1f;
        } else {
            // Example: a 1080x1920 view and a 2000x1000 source give min(0.54, 1.92) = 0.54, a
            // 1080x540 image, shifted down by (1920 - 540) / 2 = 690.
            scale = Math.min((float) getWidth() / background.getWidth(), (float) getHeight() / background.getHeight());
            toView.postScale(scale, scale);
            toView.postTranslate((getWidth() - background.getWidth() * scale) / 2,
                    (getHeight() - background.getHeight() * scale) / 2);
        }
        // Before layout both matrices are the identity, so touches map one to one.
        toView.invert(toBitmap);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background == null) {
            return;
        }
        canvas.save();
        canvas.concat(toView);
        canvas.drawBitmap(background, 0, 0, null);
        drawMosaic(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false before a source is set lets the touch go to the parent.
        if (maskCanvas == null) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        // Converts view coordinates to source pixels; touches beside the fitted image map outside
        // the mask and paint nothing there.
        toBitmap.mapPoints(point);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stroke.reset();
                stroke.moveTo(point[0], point[1]);
                // A tap without a move still paints a dot.
                stroke.lineTo(point[0], point[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                stroke.lineTo(point[0], point[1]);
                break;
            // UP and the other actions draw nothing; the path is kept until the next DOWN resets
            // it.
            default:
                return true;
        }
        // Example: at scale 0.54 a width of 5 becomes about 9.26 source pixels, so the stroke
        // still looks 5 px wide on screen.
        brush.setStrokeWidth(brushWidth / scale);
        // CLEAR sets the mask's alpha to zero so the background shows again; a null xfermode draws
        // normally with the paint's default opaque black.
        brush.setXfermode(mode == MosaicUtil$MosaicMode.ERASER ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        maskCanvas.drawPath(stroke, brush);
        invalidate();
        return true;
    }
}
