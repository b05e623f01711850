/*
 * Links Home2Fragment's fields to views in its layout and routes clicks on the search text and the
 * first tab button to its onClick. The constructor looks up each view by id and casts it, and
 * unbind nulls every field and detaches both click listeners, so unbind must follow construction
 * and run only once.
 */
package com.lanledex.charmmusic.Home2fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class Home2Fragment_ViewBinding<T extends Home2Fragment> implements Unbinder {
    protected T target;

    /**
     * Holds the search text view so unbind can remove the click listener set on it.
     */
    private View view2131296300;

    /**
     * Holds the first tab button for the same reason.
     */
    private View view2131296498;

    @UiThread
    public Home2Fragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.EditText_huayun, "field 'EditTextHuayun' and method 'onClick'");
        target.EditTextHuayun = Utils.castView(view, R.id.EditText_huayun, "field 'EditTextHuayun'", TextView.class);
        view2131296300 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, then forwards the click to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_huayun1, "field 'buttonHuayun1' and method 'onClick'");
        target.buttonHuayun1 = Utils.castView(view, R.id.button_huayun1, "field 'buttonHuayun1'", RadioButton.class);
        view2131296498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The remaining views only need a field, not a listener; a missing id or a wrong type
        // throws with the quoted field name.
        target.buttonHuayun2 = Utils.findRequiredViewAsType(source, R.id.button_huayun2, "field 'buttonHuayun2'", RadioButton.class);
        target.buttonHuayun3 = Utils.findRequiredViewAsType(source, R.id.button_huayun3, "field 'buttonHuayun3'", RadioButton.class);
        target.buttonHuayun4 = Utils.findRequiredViewAsType(source, R.id.button_huayun4, "field 'buttonHuayun4'", RadioButton.class);
        target.buttonHuayun5 = Utils.findRequiredViewAsType(source, R.id.button_huayun5, "field 'buttonHuayun5'", RadioButton.class);
        target.radioGroupHuayun = Utils.findRequiredViewAsType(source, R.id.radioGroup_huayun, "field 'radioGroupHuayun'", RadioGroup.class);
        target.framelayoutHuayun = Utils.findRequiredViewAsType(source, R.id.framelayout_huayun, "field 'framelayoutHuayun'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.EditTextHuayun = null;
        target.buttonHuayun1 = null;
        target.buttonHuayun2 = null;
        target.buttonHuayun3 = null;
        target.buttonHuayun4 = null;
        target.buttonHuayun5 = null;
        target.radioGroupHuayun = null;
        target.framelayoutHuayun = null;

        // Detaching the listeners drops their references to target, which unbind has just
        // released.
        view2131296300.setOnClickListener(null);
        view2131296300 = null;
        view2131296498.setOnClickListener(null);
        view2131296498 = null;

        this.target = null;
    }
}
