/*
 * Generated ButterKnife binder for WodedingyueActivity. The constructor looks up the back arrow,
 * title and RecyclerView in source and assigns them to the activity's fields, throwing if an id is
 * missing or has another type. unbind nulls them again.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class WodedingyueActivity_ViewBinding<T extends WodedingyueActivity> implements Unbinder {
    protected T target;

    @UiThread
    public WodedingyueActivity_ViewBinding(T target, View source) {
        // No click listener is attached here; the back arrow's listener comes from the activity's
        // own onCreate.
        this.target = target;
        target.lanmu2Fanhui = Utils.findRequiredViewAsType(source, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui'",
                ImageView.class);
        target.lanmu2TextView = Utils.findRequiredViewAsType(source, R.id.lanmu2_TextView, "field 'lanmu2TextView'",
                TextView.class);
        target.dingyueRecyclerView = Utils.findRequiredViewAsType(source, R.id.dingyue_RecyclerView,
                "field 'dingyueRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of the first unbind, so calling it twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.lanmu2Fanhui = null;
        target.lanmu2TextView = null;
        target.dingyueRecyclerView = null;
        this.target = null;
    }
}
