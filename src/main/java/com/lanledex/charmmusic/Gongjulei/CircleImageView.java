/*
 * Makes an image view round by giving it an outline and turning on outline clipping, so the
 * drawable itself is never reshaped. The outline provider works out the circle from the view's
 * current width and height each time the outline is requested, so the circle follows any change in
 * size.
 */
package com.lanledex.charmmusic.Gongjulei;

import android.content.Context;
import android.graphics.Outline;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Round avatar: the image is clipped to the largest circle centred in the view; declared in layouts. */
public class CircleImageView extends AppCompatImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Example: a 200 by 120 view gives size 120, left 40 and top 0, so the oval spans
                // 40 to 160 across and fills the full height.
                int size = Math.min(view.getWidth(), view.getHeight());
                int left = (view.getWidth() - size) / 2;
                int top = (view.getHeight() - size) / 2;
                outline.setOval(left, top, left + size, top + size);
            }
        });
        setClipToOutline(true);
    }
}
