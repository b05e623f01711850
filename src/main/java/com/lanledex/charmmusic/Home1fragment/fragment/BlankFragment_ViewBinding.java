/*
 * Finds the fragment's RecyclerView and TwinklingRefreshLayout in its inflated view and stores
 * them in its fields, then clears them again on unbind.
 */
package com.lanledex.charmmusic.Home1fragment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lanledex.charmmusic.R;

public class BlankFragment_ViewBinding<T extends BlankFragment> implements Unbinder {
    protected T target;

    @UiThread
    public BlankFragment_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws here, with the quoted field name in the
        // message.
        target.huayunRecyclerView = Utils.findRequiredViewAsType(source, R.id.huayun_RecyclerView, "field 'huayunRecyclerView'", RecyclerView.class);
        target.yinyueTwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.yinyue_TwinklingRefreshLayout, "field 'yinyueTwinklingRefreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be undone
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.huayunRecyclerView = null;
        target.yinyueTwinklingRefreshLayout = null;

        this.target = null;
    }
}
