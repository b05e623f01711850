/*
 * Keeps the rows, the highlighted index and a drag offset as its only state; onDraw places every
 * row from mHighlightRow and mOffsetY, and onTouchEvent is the only code that changes them during
 * a gesture. Player time comes in through seekLrcToTime, which does nothing while mTuodong is set,
 * so the row being dragged is not overwritten by playback. setLrc clears all drag state and treats
 * a null list as empty, so mLrcRows is never null.
 */
package com.lanledex.charmmusic.yinyue.view.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.lanledex.charmmusic.yinyue.view.ILrcView;
import com.lanledex.charmmusic.yinyue.view.ILrcViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the lyric rows around the current one, which is highlighted in the middle. Dragging up or
 * down moves the rows and marks the row in the middle with its time; letting go makes it current
 * and tells the listener, which seeks the player there.
 */
public class LrcView extends View implements ILrcView {
    private List<LrcRow> mLrcRows = new ArrayList<LrcRow>();
    private ILrcViewListener mListener;
    private int mHighlightRow;//当前行
    private int mSeekRow;//拖动时中间的行
    private boolean mTuodong;//正在拖动
    /**
     * Y of the ACTION_DOWN; the drag distance is measured from here, not from the point where the
     * touch slop was crossed.
     */
    private float mDownY;
    /**
     * Pixel shift added to every row while dragging; reset to 0 when the finger lifts or the
     * gesture is cancelled.
     */
    private float mOffsetY;
    private final float mRowHeight;
    private final int mTouchSlop;
    private final Paint mPaint;
    private final Paint mHighlightPaint;
    private final Paint mTimePaint;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 15sp converted to pixels for the current density; at density 3 this is 45 px, so the row
        // height works out to 99 px.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(textSize);
        mPaint.setColor(Color.parseColor("#999999"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The copies keep the anti-alias flag and centre alignment; only size and colour change,
        // and the time paint also aligns left so its text starts at x 0.
        mHighlightPaint = new Paint(mPaint);
        mHighlightPaint.setTextSize(textSize * 1.15f);
        mHighlightPaint.setColor(Color.parseColor("#af2d2d"));
        mTimePaint = new Paint(mPaint);
        mTimePaint.setTextSize(textSize * 0.8f);
        mTimePaint.setTextAlign(Paint.Align.LEFT);
        mRowHeight = textSize * 2.2f;
        // Moves shorter than this many pixels count as a tap, not a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setLrc(List<LrcRow> lrcRows) {
        mLrcRows = lrcRows != null ? lrcRows : new ArrayList<LrcRow>();
        mHighlightRow = 0;
        mTuodong = false;
        mOffsetY = 0;
        invalidate();
    }

    @Override
    public void seekLrcToTime(long time) {
        if (mTuodong) {
            return;
        }
        for (int i = 0; i < mLrcRows.size(); i++) {
            LrcRow row = mLrcRows.get(i);
            // The end time is exclusive and the first matching row wins; a time that falls in no
            // row leaves the highlight where it was.
            if (time >= row.startTime && time < row.getEndTime()) {
                if (i != mHighlightRow) {
                    mHighlightRow = i;
                    invalidate();
                }
                return;
            }
        }
    }

    @Override
    public void setListener(ILrcViewListener l) {
        mListener = l;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        if (mLrcRows.isEmpty()) {
            canvas.drawText("暂无歌词", centerX, centerY, mPaint);
            return;
        }
        // While dragging, the row under the centre line is drawn highlighted instead of the
        // current row.
        int dangqian = mTuodong ? mSeekRow : mHighlightRow;
        for (int i = 0; i < mLrcRows.size(); i++) {
            // Example: height 800, row height 99, highlight 5, offset 0; row 7 lands at 400 + 2 *
            // 99 = 598.
            float y = centerY + (i - mHighlightRow) * mRowHeight + mOffsetY;
            // Rows more than one row height outside the view are skipped, so long lyrics only cost
            // drawing for the visible part.
            if (y < -mRowHeight || y > getHeight() + mRowHeight) {
                continue;
            }
            Paint paint = i == dangqian ? mHighlightPaint : mPaint;
            String content = mLrcRows.get(i).getContent();
            // ascent is negative, so subtracting half of ascent + descent moves the baseline down
            // until the text is vertically centred on y.
            canvas.drawText(content == null ? "" : content, centerX, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        if (mTuodong) {
            canvas.drawLine(0, centerY, getWidth(), centerY, mTimePaint);
            String time = mLrcRows.get(mSeekRow).getStartTimeString();
            // The time is drawn left-aligned at x 0, just above the centre line.
            canvas.drawText(time == null ? "" : time, 0, centerY - mTimePaint.descent(), mTimePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLrcRows.isEmpty()) {
            // With no rows there is nothing to drag, so default View handling applies.
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                // Returning true on down is what makes the later MOVE and UP events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                if (!mTuodong && Math.abs(dy) > mTouchSlop) {
                    mTuodong = true;
                    if (getParent() != null) {
                        // Once a drag starts, a scrolling parent is stopped from taking over the
                        // gesture.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mTuodong) {
                    // The rows can be dragged as far as the first or the last one reaching the middle.
                    mOffsetY = Math.max((mHighlightRow - mLrcRows.size() + 1) * mRowHeight, Math.min(mHighlightRow * mRowHeight, dy));
                    // Example: 10 rows, highlight 3, row height 100 gives offset limits -600..300;
                    // dy 450 clamps to 300 and picks row 0, dy -130 rounds -1.3 to -1 and picks
                    // row 4. The clamp keeps mSeekRow within 0..size-1.
                    mSeekRow = mHighlightRow - Math.round(mOffsetY / mRowHeight);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTuodong) {
                    mTuodong = false;
                    mOffsetY = 0;
                    // A cancel only restores the view: the highlight stays and the listener is not
                    // told.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Making the chosen row current keeps it in the middle now that the offset
                        // is back to 0.
                        mHighlightRow = mSeekRow;
                        if (mListener != null) {
                            mListener.onLrcSought(mSeekRow, mLrcRows.get(mSeekRow));
                        }
                    }
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }
}
