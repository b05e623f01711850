/*
 * Connects the image field and three text fields of a D_Huayun2Adapter row holder to views inside
 * a row, and clears them again on unbind. The constructor resolves each id under the given source
 * view and fails with an exception if a view is missing or has another type. unbind nulls those
 * fields and drops the holder reference, so a second unbind throws.
 */
package com.lanledex.charmmusic.Home2fragment.Huayun4Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.R;

public class D_Huayun2Adapter$MyViewHolder_ViewBinding<T extends D_Huayun2Adapter.MyViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public D_Huayun2Adapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Only these four annotated fields are bound here; dLinearLayoutdhuayun4 is set solely by
        // the holder's own constructor.
        target.dRoundImageViewDhuayun4 = Utils.findRequiredViewAsType(source, R.id.dRoundImageView_dhuayun4, "field 'dRoundImageViewDhuayun4'", RoundImageView.class);
        target.AtileDhuayun4 = Utils.findRequiredViewAsType(source, R.id.Atile_dhuayun4, "field 'AtileDhuayun4'", TextView.class);
        target.Atile1Dhuayun4 = Utils.findRequiredViewAsType(source, R.id.Atile1_dhuayun4, "field 'Atile1Dhuayun4'", TextView.class);
        target.Atile2Dhuayun4 = Utils.findRequiredViewAsType(source, R.id.Atile2_dhuayun4, "field 'Atile2Dhuayun4'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run on this instance.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.dRoundImageViewDhuayun4 = null;
        target.AtileDhuayun4 = null;
        target.Atile1Dhuayun4 = null;
        target.Atile2Dhuayun4 = null;
        this.target = null;
    }
}
