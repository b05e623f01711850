/*
 * Fills TianjiazuijinActivity's annotated view fields from the source layout, sends clicks on the
 * back icon to its onClick, and undoes all of this in unbind.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lanledex.charmmusic.R;

//最近添加 专辑
public class TianjiazuijinActivity_ViewBinding<T extends TianjiazuijinActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back icon so that unbind can remove its click listener.
     */
    private View view2131296911;

    @UiThread
    public TianjiazuijinActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, so a layout that drops any
        // of these views fails at bind time.
        view = Utils.findRequiredView(source, R.id.lanmu3_fanhui, "field 'lanmu3Fanhui' and method 'onClick'");
        target.lanmu3Fanhui = Utils.castView(view, R.id.lanmu3_fanhui, "field 'lanmu3Fanhui'", ImageView.class);
        view2131296911 = view;
        // The debouncing listener drops clicks that come in quick succession, so a fast double tap
        // calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.TextViewLanmu3 = Utils.findRequiredViewAsType(source, R.id.TextView_lanmu3, "field 'TextViewLanmu3'", TextView.class);
        target.rightTextViewlanmu3 = Utils.findRequiredViewAsType(source, R.id.right_TextViewlanmu3, "field 'rightTextViewlanmu3'", TextView.class);
        target.tianjiazuijinRecyclerView = Utils.findRequiredViewAsType(source, R.id.tianjiazuijin_RecyclerView, "field 'tianjiazuijinRecyclerView'", RecyclerView.class);
        target.tianjiazuijinTwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tianjiazuijin_TwinklingRefreshLayout, "field 'tianjiazuijinTwinklingRefreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws, because target is set to null at the end of the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lanmu3Fanhui = null;
        target.TextViewLanmu3 = null;
        target.rightTextViewlanmu3 = null;
        target.tianjiazuijinRecyclerView = null;
        target.tianjiazuijinTwinklingRefreshLayout = null;

        view2131296911.setOnClickListener(null);
        view2131296911 = null;

        this.target = null;
    }
}
