/*
 * Wires GedanHone5Fragnent's five view fields from a root view and sends clicks on two of them to
 * target.onClick, then undoes all of it in unbind. Utils throws if a required id is missing or has
 * the wrong type. unbind works once; a second call throws IllegalStateException.
 */
package com.lanledex.charmmusic.Home5fragment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lanledex.charmmusic.R;

public class GedanHone5Fragnent_ViewBinding<T extends GedanHone5Fragnent> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View genghuanView;

  private View shoucangView;

  @UiThread
  public GedanHone5Fragnent_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.gedanRecyclerView = Utils.findRequiredViewAsType(source, R.id.gedan_RecyclerView, "field 'gedanRecyclerView'", RecyclerView.class);
    target.gedanTwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.gedan_TwinklingRefreshLayout, "field 'gedanTwinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.gedanshuliangTextView = Utils.findRequiredViewAsType(source, R.id.gedanshuliang_TextView, "field 'gedanshuliangTextView'", TextView.class);
    // The same View is cast into the field and given the listener, so both refer to one object.
    view = Utils.findRequiredView(source, R.id.genghuan_TextView, "field 'genghuanTextView' and method 'onClick'");
    target.genghuanTextView = Utils.castView(view, R.id.genghuan_TextView, "field 'genghuanTextView'", TextView.class);
    genghuanView = view;
    // ButterKnife's debouncing filters rapid repeat taps before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucang_ImageViewgedan, "field 'shoucangImageViewgedan' and method 'onClick'");
    target.shoucangImageViewgedan = Utils.castView(view, R.id.shoucang_ImageViewgedan, "field 'shoucangImageViewgedan'", ImageView.class);
    shoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gedanRecyclerView = null;
    target.gedanTwinklingRefreshLayout = null;
    target.gedanshuliangTextView = null;
    target.genghuanTextView = null;
    target.shoucangImageViewgedan = null;

    // Listeners are cleared before the references are dropped so the views no longer point back to
    // the fragment.
    genghuanView.setOnClickListener(null);
    genghuanView = null;
    shoucangView.setOnClickListener(null);
    shoucangView = null;

    // Clearing target is what makes a second unbind call fail the guard above.
    this.target = null;
  }
}
