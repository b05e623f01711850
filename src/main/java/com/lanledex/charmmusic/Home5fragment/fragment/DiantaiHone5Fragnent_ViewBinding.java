/*
 * Binds DiantaiHone5Fragnent's three view fields and its genghuan click from the inflated layout,
 * throwing if any id is missing. The genghuan view is kept only so that unbind can detach its
 * listener. unbind nulls the fields and clears target, so a second call throws.
 */
package com.lanledex.charmmusic.Home5fragment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lanledex.charmmusic.R;

public class DiantaiHone5Fragnent_ViewBinding<T extends DiantaiHone5Fragnent> implements Unbinder {
  protected T target;

  private View genghuanTextView;

  @UiThread
  public DiantaiHone5Fragnent_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.diantaiRecyclerView = Utils.findRequiredViewAsType(source, R.id.diantai_RecyclerView, "field 'diantaiRecyclerView'", RecyclerView.class);
    target.diantaiTwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.diantai_TwinklingRefreshLayout, "field 'diantaiTwinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.diantaiTextView = Utils.findRequiredViewAsType(source, R.id.diantai_TextView, "field 'diantaiTextView'", TextView.class);
    // Only the click handler binds to this id, so the view is stored here rather than on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.genghuan_TextView, "method 'onClick'");
    genghuanTextView = view;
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
    // The null check works because target is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.diantaiRecyclerView = null;
    target.diantaiTwinklingRefreshLayout = null;
    target.diantaiTextView = null;

    genghuanTextView.setOnClickListener(null);
    genghuanTextView = null;

    this.target = null;
  }
}
