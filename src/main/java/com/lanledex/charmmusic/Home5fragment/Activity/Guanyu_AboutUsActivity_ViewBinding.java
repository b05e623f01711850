/*
 * Connects Guanyu_AboutUsActivity's @BindView fields and its @OnClick method to the views of a
 * layout. The constructor looks up each required view in source, casts it to the field's type and
 * assigns it on the target. For the five clickable rows it also keeps the view in a field and
 * attaches a DebouncingOnClickListener that forwards to target.onClick. unbind reverses this by
 * clearing the target's fields, removing those listeners and dropping the target, so it works only
 * once.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class Guanyu_AboutUsActivity_ViewBinding<T extends Guanyu_AboutUsActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as the already-unbound marker.
     */
    protected T target;

    /**
     * Each of these five fields keeps one clickable row, so unbind can remove its listener later.
     */
    private View view2131297370;

    private View view2131297371;

    private View view2131297372;

    private View view2131297411;

    private View view2131297397;

    @UiThread
    public Guanyu_AboutUsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException that includes the quoted field
        // description if the id is missing from source.
        target.lanmu2Fanhui = Utils.findRequiredViewAsType(source, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui'", ImageView.class);
        target.lanmu2TextView = Utils.findRequiredViewAsType(source, R.id.lanmu2_TextView, "field 'lanmu2TextView'", TextView.class);
        // The description names both the field and the onClick method, so a missing view reports
        // which binding needed it; the view is cast separately because it is also needed as a
        // plain View for the listener.
        view = Utils.findRequiredView(source, R.id.women_LinearLayout1, "field 'women_LinearLayout1' and method 'onClick'");
        target.women_LinearLayout1 = Utils.castView(view, R.id.women_LinearLayout1, "field 'women_LinearLayout1'", LinearLayout.class);
        view2131297370 = view;
        // The debouncing listener drops further clicks until the main thread re-enables them, so a
        // quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.women_LinearLayout2, "field 'womenLinearLayout2' and method 'onClick'");
        target.womenLinearLayout2 = Utils.castView(view, R.id.women_LinearLayout2, "field 'womenLinearLayout2'", LinearLayout.class);
        view2131297371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.women_LinearLayout3, "field 'womenLinearLayout3' and method 'onClick'");
        target.womenLinearLayout3 = Utils.castView(view, R.id.women_LinearLayout3, "field 'womenLinearLayout3'", LinearLayout.class);
        view2131297372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The user agreement row's id is assigned to the field named yinsizhengceLinearLayout4,
        // matching the activity's declaration.
        view = Utils.findRequiredView(source, R.id.yonghuxieyi_LinearLayout4, "field 'yinsizhengceLinearLayout4' and method 'onClick'");
        target.yinsizhengceLinearLayout4 = Utils.castView(view, R.id.yonghuxieyi_LinearLayout4, "field 'yinsizhengceLinearLayout4'", LinearLayout.class);
        view2131297411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yinsizhengce_LinearLayout5, "field 'yinsizhengceLinearLayout5' and method 'onClick'");
        target.yinsizhengceLinearLayout5 = Utils.castView(view, R.id.yinsizhengce_LinearLayout5, "field 'yinsizhengceLinearLayout5'", LinearLayout.class);
        view2131297397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These two text views have no click handling, so they need no extra field and no listener
        // cleanup.
        target.weixingongzhonghaoTextView = Utils.findRequiredViewAsType(source, R.id.weixingongzhonghao_TextView, "field 'weixingongzhonghaoTextView'", TextView.class);
        target.lianxidianhuaTextView = Utils.findRequiredViewAsType(source, R.id.lianxidianhua_TextView, "field 'lianxidianhuaTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws, because the first call clears it at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lanmu2Fanhui = null;
        target.lanmu2TextView = null;
        target.women_LinearLayout1 = null;
        target.womenLinearLayout2 = null;
        target.womenLinearLayout3 = null;
        target.yinsizhengceLinearLayout4 = null;
        target.yinsizhengceLinearLayout5 = null;
        target.weixingongzhonghaoTextView = null;
        target.lianxidianhuaTextView = null;

        // Removing each listener drops the row's reference to the target through the forwarding
        // listener before the stored view is released.
        view2131297370.setOnClickListener(null);
        view2131297370 = null;
        view2131297371.setOnClickListener(null);
        view2131297371 = null;
        view2131297372.setOnClickListener(null);
        view2131297372 = null;
        view2131297411.setOnClickListener(null);
        view2131297411 = null;
        view2131297397.setOnClickListener(null);
        view2131297397 = null;

        this.target = null;
    }
}
