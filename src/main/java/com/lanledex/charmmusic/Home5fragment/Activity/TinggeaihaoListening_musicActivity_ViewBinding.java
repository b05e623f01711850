/*
 * Generated ButterKnife binder for TinggeaihaoListening_musicActivity. The constructor finds the
 * back arrow, title and grid in source and stores them in the activity's fields. It also routes
 * back-arrow taps through a debouncing listener to target.onClick, and unbind reverses all of
 * this.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class TinggeaihaoListening_musicActivity_ViewBinding<T extends TinggeaihaoListening_musicActivity>
        implements Unbinder {
    protected T target;
    /**
     * Holds the back-arrow view so unbind can remove its click listener even after the activity's
     * field has been nulled.
     */
    private View view2131296910;

    @UiThread
    public TinggeaihaoListening_musicActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent, and the description string is quoted in the
        // error.
        View view = Utils.findRequiredView(source, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui' and method 'onClick'");
        target.lanmu2Fanhui = Utils.castView(view, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui'", ImageView.class);
        view2131296910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lanmu2TextView = Utils.findRequiredViewAsType(source, R.id.lanmu2_TextView, "field 'lanmu2TextView'",
                TextView.class);
        target.MyGridViewEnniu = Utils.findRequiredViewAsType(source, R.id.MyGridView_enniu, "field 'MyGridViewEnniu'",
                GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of the first unbind, so a second call throws instead of
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.lanmu2Fanhui = null;
        target.lanmu2TextView = null;
        target.MyGridViewEnniu = null;
        view2131296910.setOnClickListener(null);
        view2131296910 = null;
        this.target = null;
    }
}
