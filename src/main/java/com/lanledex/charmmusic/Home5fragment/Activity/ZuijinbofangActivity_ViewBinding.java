/*
 * Assigns ZuijinbofangActivity's nine view fields from a layout by id and expected type, and
 * clears them again in unbind. No click listeners are set here, so the activity wires its back
 * button and radio group itself after binding.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

/**
 * 最近播放的最外层
 */
public class ZuijinbofangActivity_ViewBinding<T extends ZuijinbofangActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ZuijinbofangActivity_ViewBinding(T target, View source) {
        // Each lookup throws IllegalStateException naming the field if its id is missing or the
        // view has the wrong type, so binding fails as a whole instead of leaving some fields
        // null.
        this.target = target;

        target.lanmu2Fanhui = Utils.findRequiredViewAsType(source, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui'", ImageView.class);
        target.lanmu2TextView = Utils.findRequiredViewAsType(source, R.id.lanmu2_TextView, "field 'lanmu2TextView'", TextView.class);
        target.buttonZuijin1 = Utils.findRequiredViewAsType(source, R.id.button_zuijin1, "field 'buttonZuijin1'", RadioButton.class);
        target.buttonZuijin2 = Utils.findRequiredViewAsType(source, R.id.button_zuijin2, "field 'buttonZuijin2'", RadioButton.class);
        target.buttonZuijin3 = Utils.findRequiredViewAsType(source, R.id.button_zuijin3, "field 'buttonZuijin3'", RadioButton.class);
        target.buttonZuijin4 = Utils.findRequiredViewAsType(source, R.id.button_zuijin4, "field 'buttonZuijin4'", RadioButton.class);
        target.buttonZuijin5 = Utils.findRequiredViewAsType(source, R.id.button_zuijin5, "field 'buttonZuijin5'", RadioButton.class);
        target.radioGroupZuijin = Utils.findRequiredViewAsType(source, R.id.radioGroup_zuijin, "field 'radioGroupZuijin'", RadioGroup.class);
        // Each lookup is independent of the others, so the order of these assignments does not
        // matter.
        target.framelayoutZuijin = Utils.findRequiredViewAsType(source, R.id.framelayout_zuijin, "field 'framelayoutZuijin'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind reaches this throw, because target is cleared at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the activity from holding views after unbind; no listeners need
        // removing because none were added.
        target.lanmu2Fanhui = null;
        target.lanmu2TextView = null;
        target.buttonZuijin1 = null;
        target.buttonZuijin2 = null;
        target.buttonZuijin3 = null;
        target.buttonZuijin4 = null;
        target.buttonZuijin5 = null;
        target.radioGroupZuijin = null;
        target.framelayoutZuijin = null;

        this.target = null;
    }
}
