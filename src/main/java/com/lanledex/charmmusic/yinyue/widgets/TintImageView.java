/*
 * Adds no behaviour; having only the two-argument constructor, it is meant to be inflated from
 * layout XML.
 */
package com.lanledex.charmmusic.yinyue.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** ImageView of the player bar (play queue button); AppCompatImageView reads the layout's tint. */
public class TintImageView extends AppCompatImageView {

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
