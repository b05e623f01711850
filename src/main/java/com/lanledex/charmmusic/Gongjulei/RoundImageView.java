/*
 * Rounds an image view's corners through outline clipping. The radius is a fixed 6 dp, converted
 * to pixels for the screen density.
 */
package com.lanledex.charmmusic.Gongjulei;

import android.content.Context;
import android.graphics.Outline;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/** ImageView with rounded corners (covers in lists and the player bar); declared in layouts. */
public class RoundImageView extends AppCompatImageView {
    private static final int RADIUS_DP = 6;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Computed once when the view is built; on a density 3.0 screen, 6 dp becomes 18 px.
        final float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle is taken from the view's current size each time the outline is
                // requested, so it follows resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
