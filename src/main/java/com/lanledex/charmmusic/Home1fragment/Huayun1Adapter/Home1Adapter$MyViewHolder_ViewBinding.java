/*
 * Binder for one list row. The constructor looks up the row's cover image and its two text views
 * and stores them in a Home1Adapter.MyViewHolder. unbind nulls those fields again and drops the
 * holder reference.
 */
package com.lanledex.charmmusic.Home1fragment.Huayun1Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.R;

public class Home1Adapter$MyViewHolder_ViewBinding<T extends Home1Adapter.MyViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public Home1Adapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class.
        target.RoundImageViewHOME1 = Utils.findRequiredViewAsType(source, R.id.RoundImageView_HOME1, "field 'RoundImageViewHOME1'", RoundImageView.class);
        target.AtileHOME1 = Utils.findRequiredViewAsType(source, R.id.Atile_HOME1, "field 'AtileHOME1'", TextView.class);
        target.Atile1HOME1 = Utils.findRequiredViewAsType(source, R.id.Atile1_HOME1, "field 'Atile1HOME1'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, since target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.RoundImageViewHOME1 = null;
        target.AtileHOME1 = null;
        target.Atile1HOME1 = null;

        this.target = null;
    }
}
