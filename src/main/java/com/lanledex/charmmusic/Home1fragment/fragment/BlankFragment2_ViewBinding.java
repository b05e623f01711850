/*
 * ButterKnife binder for BlankFragment2: its constructor finds the RecyclerView and refresh layout
 * by id in the inflated view and assigns them into the fragment, and unbind nulls them again.
 */
package com.lanledex.charmmusic.Home1fragment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lanledex.charmmusic.R;

/**
 * Binds and clears the views of {@link BlankFragment2}.
 */
public class BlankFragment2_ViewBinding<T extends BlankFragment2> implements Unbinder {
  protected T target;

  @UiThread
  public BlankFragment2_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name is used in that error.
    target.huayunRecyclerView = Utils.findRequiredViewAsType(source, R.id.huayun_RecyclerView1, "field 'huayunRecyclerView'", RecyclerView.class);
    target.yinyueTwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.yinyue_TwinklingRefreshLayout1, "field 'yinyueTwinklingRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.huayunRecyclerView = null;
    target.yinyueTwinklingRefreshLayout = null;

    this.target = null;
  }
}
