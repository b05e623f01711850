/*
 * Fills Blanksisousuo3Fragment's two view fields from the inflated layout when it is constructed,
 * and clears them in unbind. findRequiredViewAsType fails if either id is missing or has the wrong
 * view type.
 */
package com.lanledex.charmmusic.Sousuo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class Blanksisousuo3Fragment_ViewBinding<T extends Blanksisousuo3Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public Blanksisousuo3Fragment_ViewBinding(T target, View source) {
    this.target = target;

    target.zhuanji1RecyclerView = Utils.findRequiredViewAsType(source, R.id.zhuanji1_RecyclerView, "field 'zhuanji1RecyclerView'", RecyclerView.class);
    target.zuanjimeiyshujuTextView = Utils.findRequiredViewAsType(source, R.id.zuanji_meiyshujuTextView, "field 'zuanjimeiyshujuTextView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zhuanji1RecyclerView = null;
    target.zuanjimeiyshujuTextView = null;

    this.target = null;
  }
}
