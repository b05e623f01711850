/*
 * Implements ButterKnife's Unbinder for ZhuanjiHone5Fragnent. The constructor resolves five view
 * ids under source into the fragment's fields and wires genghuan_TextView and
 * shoucang_ImageViewzuanji to the fragment's onClick. A missing id or a wrong view type makes it
 * throw, so the layout must contain all five. unbind undoes this exactly once.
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

public class ZhuanjiHone5Fragnent_ViewBinding<T extends ZhuanjiHone5Fragnent> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove this view's listener; the target's own field is cleared
   * separately.
   */
  private View genghuanClickView;

  private View shoucangClickView;

  @UiThread
  public ZhuanjiHone5Fragnent_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.zhuanjiRecyclerView = Utils.findRequiredViewAsType(source, R.id.zhuanji_RecyclerView, "field 'zhuanjiRecyclerView'", RecyclerView.class);
    target.zhuanjiTwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.zhuanji_TwinklingRefreshLayout, "field 'zhuanjiTwinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.zuanjishuliang = Utils.findRequiredViewAsType(source, R.id.zuanji_shuliang, "field 'zuanjishuliang'", TextView.class);
    // Fetched untyped first because the same view serves the typed field, the listener and
    // genghuanClickView.
    view = Utils.findRequiredView(source, R.id.genghuan_TextView, "field 'genghuanTextView' and method 'onClick'");
    target.genghuanTextView = Utils.castView(view, R.id.genghuan_TextView, "field 'genghuanTextView'", TextView.class);
    genghuanClickView = view;
    // Both debounced listeners call target.onClick, whose switch on view id separates them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucang_ImageViewzuanji, "field 'shoucangImageViewzuanji' and method 'onClick'");
    target.shoucangImageViewzuanji = Utils.castView(view, R.id.shoucang_ImageViewzuanji, "field 'shoucangImageViewzuanji'", ImageView.class);
    shoucangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zhuanjiRecyclerView = null;
    target.zhuanjiTwinklingRefreshLayout = null;
    target.zuanjishuliang = null;
    target.genghuanTextView = null;
    target.shoucangImageViewzuanji = null;

    genghuanClickView.setOnClickListener(null);
    genghuanClickView = null;
    shoucangClickView.setOnClickListener(null);
    shoucangClickView = null;

    // Clearing target last marks this binding as used; the listeners removed above no longer reach
    // the fragment.
    this.target = null;
  }
}
