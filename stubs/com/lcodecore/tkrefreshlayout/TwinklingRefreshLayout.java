/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout): a FrameLayout
 * around one scrolling view (its first child other than the header and footer). Pulled down while that view is at
 * its top, the view follows the finger and the header shows above it; let go past the header's height, it calls
 * onRefresh and keeps the header until finishRefreshing(). Pulled up while the view is at its end, the same with
 * the footer, onLoadMore and finishLoadmore(). A fling past either end shows nothing, which is what
 * setOverScrollRefreshShow(false), the only value the app sets, asks for.
 */
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class TwinklingRefreshLayout extends FrameLayout {
    private static final float DRAG_RATE = 0.5f;

    private int indicatorHeight;
    private int touchSlop;
    private SinaRefreshView headerView;
    private LoadingView bottomView;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean dragging;
    private boolean pullingDown;
    private float downY;
    private float offset;
    private ValueAnimator animator;

    public TwinklingRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        indicatorHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(SinaRefreshView header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, indicatorHeight, Gravity.TOP));
        applyOffset();
    }

    public void setBottomView(LoadingView bottom) {
        if (bottomView != null) {
            removeView(bottomView);
        }
        bottomView = bottom;
        addView(bottom, new LayoutParams(LayoutParams.WRAP_CONTENT, indicatorHeight,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        applyOffset();
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /**
     * Ignores its argument. In the library, true lets a fling past either end bring out the header
     * or footer, but here no value does.
     */
    public void setOverScrollRefreshShow(boolean show) {
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void finishRefreshing() {
        if (refreshing) {
            refreshing = false;
            animateTo(0);
        }
    }

    public void finishLoadmore() {
        if (loadingMore) {
            loadingMore = false;
            animateTo(0);
        }
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != bottomView) {
                return child;
            }
        }
        return null;
    }

    /** Starts a pull if the finger has moved far enough toward an end the view has reached. */
    private void checkStartDrag(float y) {
        View target = target();
        if (dragging || refreshing || loadingMore || target == null) {
            return;
        }
        float dy = y - downY;
        if (dy > touchSlop && enableRefresh && !target.canScrollVertically(-1)) {
            dragging = true;
            pullingDown = true;
        } else if (dy < -touchSlop && enableLoadmore && !target.canScrollVertically(1)) {
            dragging = true;
            pullingDown = false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev.getY());
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev.getY());
                if (dragging) {
                    float pulled = (ev.getY() - downY) * DRAG_RATE;
                    offset = pullingDown ? Math.max(0, Math.min(pulled, 2 * indicatorHeight))
                            : Math.min(0, Math.max(pulled, -2 * indicatorHeight));
                    applyOffset();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    letGo();
                }
                return true;
            default:
                return true;
        }
    }

    private void letGo() {
        if (pullingDown && offset >= indicatorHeight) {
            refreshing = true;
            animateTo(indicatorHeight);
            if (headerView != null) {
                headerView.startAnim();
            }
            if (listener != null) {
                // onRefresh and onLoadMore are the only adapter calls this stub makes. The
                // library's adapter also hears pull progress, release and finish, and none of
                // those arrive here.
                listener.onRefresh(this);
            }
        } else if (!pullingDown && offset <= -indicatorHeight) {
            loadingMore = true;
            animateTo(-indicatorHeight);
            if (listener != null) {
                listener.onLoadMore(this);
            }
        } else {
            animateTo(0);
        }
    }

    private void animateTo(float to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, to).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        animator.start();
    }

    private void applyOffset() {
        View target = target();
        if (target != null) {
            target.setTranslationY(offset);
        }
        if (headerView != null) {
            headerView.setTranslationY(offset - indicatorHeight);
            headerView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            if (offset == 0) {
                headerView.reset();
            } else if (!refreshing) {
                headerView.onPullingDown(offset / indicatorHeight);
            }
        }
        if (bottomView != null) {
            bottomView.setTranslationY(offset + indicatorHeight);
            bottomView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }
}
