/*
 * NestedScrollView that forwards each scroll-position change to one optional listener, passing
 * itself along with the new and old x/y offsets.
 */
package com.lanledex.charmmusic.Gongjulei;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class GradationScrollView extends NestedScrollView {

    /**
     * Only one listener is held; setting another replaces it, and setting null stops forwarding.
     */
    private ScrollViewListener scrollViewListener = null;

    public GradationScrollView(Context context) {
        super(context);
    }

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradationScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    // 获得滑动的距离
    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base view's own scroll handling runs first, before the listener sees the offsets.
        super.onScrollChanged(x, y, oldx, oldy);
        // Without a listener, scrolls are handled by the base class alone.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this,x,y,oldx,oldy);
        }
    }

    // 定义接口 获得滑动的坐标
    public interface ScrollViewListener {

        void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) ;
    }
}
