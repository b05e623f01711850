/*
 * Binder for Home1Fragment's views, used through ButterKnife.bind in onCreateView and released
 * through unbind in onDestroyView. The constructor finds each required view in the inflated layout
 * and casts it into the fragment's field. For the three clickable views it also attaches a
 * listener that forwards to the fragment's onClick. Those three views are kept in fields so that
 * unbind can detach their listeners after clearing the fragment's fields.
 */
package com.lanledex.charmmusic.Home1fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class Home1Fragment_ViewBinding<T extends Home1Fragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View view2131296301;

    private View view2131296819;

    private View view2131296820;

    @UiThread
    public Home1Fragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string is
        // used in that error message.
        view = Utils.findRequiredView(source, R.id.EditText_huayunFAXIAN, "field 'EditTextHuayunFAXIAN' and method 'onClick'");
        target.EditTextHuayunFAXIAN = Utils.castView(view, R.id.EditText_huayunFAXIAN, "field 'EditTextHuayunFAXIAN'", TextView.class);
        view2131296301 = view;
        // ButterKnife's debouncing listener ignores a click that arrives while another click is
        // being dispatched, so a rapid double tap triggers onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.huayun_TextView, "field 'huayunTextView' and method 'onClick'");
        target.huayunTextView = Utils.castView(view, R.id.huayun_TextView, "field 'huayunTextView'", TextView.class);
        view2131296819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.huayun_TextView1, "field 'huayunTextView1' and method 'onClick'");
        target.huayunTextView1 = Utils.castView(view, R.id.huayun_TextView1, "field 'huayunTextView1'", TextView.class);
        view2131296820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The container has no click handler, so it is bound by type only and not stored for
        // unbind.
        target.FrameLayouthuayun11 = Utils.findRequiredViewAsType(source, R.id.FrameLayout_huayun11, "field 'FrameLayouthuayun11'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here instead of dereferencing the already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.EditTextHuayunFAXIAN = null;
        target.huayunTextView = null;
        target.huayunTextView1 = null;
        target.FrameLayouthuayun11 = null;

        view2131296301.setOnClickListener(null);
        view2131296301 = null;
        view2131296819.setOnClickListener(null);
        view2131296819 = null;
        view2131296820.setOnClickListener(null);
        view2131296820 = null;

        this.target = null;
    }
}
