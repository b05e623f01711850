/*
 * Connects ZichuanggedanActivity's view fields to views in a layout and sends clicks on five of
 * those views to the activity's onClick. The constructor finds each view by id, casts it to the
 * field's type and stores it on the target. It also keeps each clickable view in a field of its
 * own, so unbind can detach their listeners later. unbind is meant to run once: it nulls every
 * target field, removes the five click listeners and drops the target, and a second call throws.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class ZichuanggedanActivity_ViewBinding<T extends ZichuanggedanActivity> implements Unbinder {
    protected T target;
    /**
     * Clickable views are kept here rather than read back from the target, because unbind nulls
     * the target's fields before it clears these listeners.
     */
    private View view2131296910;
    private View view2131297231;
    private View view2131297442;
    private View view2131297018;
    private View view2131297257;

    @UiThread
    public ZichuanggedanActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // One local is reused for every lookup; it is copied into a view field before the next
        // lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui' and method 'onClick'");
        // castView throws if the view found under this id is not an ImageView, so a type change in
        // the layout also fails at bind time.
        target.lanmu2Fanhui = Utils.castView(view, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui'", ImageView.class);
        view2131296910 = view;
        // The debouncing listener filters rapid repeat clicks before it forwards to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same onClick, so the activity must tell the views
                // apart by v's id.
                target.onClick(v);
            }
        });
        // Views bound with findRequiredViewAsType get a field only and no click handler.
        target.lanmu2TextView = Utils.findRequiredViewAsType(source, R.id.lanmu2_TextView1, "field 'lanmu2TextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tianjiagequ_Button, "field 'tianjiagequButton' and method 'onClick'");
        target.tianjiagequButton = Utils.castView(view, R.id.tianjiagequ_Button, "field 'tianjiagequButton'", Button.class);
        view2131297231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.zijiangedanImageView = Utils.findRequiredViewAsType(source, R.id.zijiangedan_ImageView, "field 'zijiangedanImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.zijiangedan_TextView, "field 'zijiangedanTextView' and method 'onClick'");
        target.zijiangedanTextView = Utils.castView(view, R.id.zijiangedan_TextView, "field 'zijiangedanTextView'", TextView.class);
        view2131297442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.piliang_TextView, "field 'piliangTextView' and method 'onClick'");
        target.piliangTextView = Utils.castView(view, R.id.piliang_TextView, "field 'piliangTextView'", TextView.class);
        view2131297018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.zijiangedanRecyclerView = Utils.findRequiredViewAsType(source, R.id.zijiangedan_RecyclerView, "field 'zijiangedanRecyclerView'", RecyclerView.class);
        target.youshujuLinearLayout = Utils.findRequiredViewAsType(source, R.id.youshuju_LinearLayout, "field 'youshujuLinearLayout'", LinearLayout.class);
        target.aniuLinearLayout = Utils.findRequiredViewAsType(source, R.id.aniu_LinearLayout, "field 'aniuLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tinajiagequ_TextView, "field 'tinajiagequTextView' and method 'onClick'");
        target.tinajiagequTextView = Utils.castView(view, R.id.tinajiagequ_TextView, "field 'tinajiagequTextView'", TextView.class);
        view2131297257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time reaches this throw, because the last step below nulls
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the activity from holding the views after unbind.
        target.lanmu2Fanhui = null;
        target.lanmu2TextView = null;
        target.tianjiagequButton = null;
        target.zijiangedanImageView = null;
        target.zijiangedanTextView = null;
        target.piliangTextView = null;
        target.zijiangedanRecyclerView = null;
        target.youshujuLinearLayout = null;
        target.aniuLinearLayout = null;
        target.tinajiagequTextView = null;

        // Removing each listener breaks the link from the view back to the target, which each
        // anonymous listener holds through the captured target.
        view2131296910.setOnClickListener(null);
        view2131296910 = null;
        view2131297231.setOnClickListener(null);
        view2131297231 = null;
        view2131297442.setOnClickListener(null);
        view2131297442 = null;
        view2131297018.setOnClickListener(null);
        view2131297018 = null;
        view2131297257.setOnClickListener(null);
        view2131297257 = null;

        // Clearing target marks the binding as spent for the guard above.
        this.target = null;
    }
}
