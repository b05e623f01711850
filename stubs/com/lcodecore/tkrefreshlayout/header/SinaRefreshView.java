/*
 * Stand-in for TwinklingRefreshLayout's com.lcodecore.tkrefreshlayout.header.SinaRefreshView: the pull-down
 * header, an arrow that turns over once letting go would refresh, and a spinner while refreshing.
 */
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Unlike the library's header, which also shows a text for pulling, releasing and refreshing, this
 * one has only the arrow and the spinner.
 */
public class SinaRefreshView extends FrameLayout {
    private final ImageView arrow;
    private final ProgressBar progress;

    public SinaRefreshView(Context context) {
        super(context);
        arrow = new ImageView(context);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setArrowResource(int resId) {
        arrow.setImageResource(resId);
    }

    // Called by TwinklingRefreshLayout.

    /** fraction = pulled distance / distance that refreshes. */
    public void onPullingDown(float fraction) {
        arrow.setRotation(fraction >= 1 ? 180 : 0);
    }

    public void startAnim() {
        arrow.setVisibility(GONE);
        progress.setVisibility(VISIBLE);
    }

    public void reset() {
        arrow.setRotation(0);
        arrow.setVisibility(VISIBLE);
        progress.setVisibility(GONE);
    }
}
