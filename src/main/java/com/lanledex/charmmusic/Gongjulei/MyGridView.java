package com.lanledex.charmmusic.Gongjulei;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** GridView that takes the height of all its rows, so it can sit inside a scrolling parent. */
public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
