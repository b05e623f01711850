/*
 * Clips everything drawn inside the frame to a rounded rectangle by giving it an outline and
 * turning on clipping to that outline.
 */
package com.lanledex.charmmusic.holder;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/** FrameLayout around a list video player that clips its content to rounded corners; declared in layouts. */
public class CircleFrameLayout extends FrameLayout {
    /**
     * Corner radius in dp, converted to pixels once in the constructor: at density 3.0 it is 24
     * px.
     */
    private static final int RADIUS_DP = 8;

    public CircleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the view's current size each time the outline is requested, so the rounding
                // follows resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this, the outline would only shape shadows and children could still draw into
        // the corners.
        setClipToOutline(true);
    }
}
