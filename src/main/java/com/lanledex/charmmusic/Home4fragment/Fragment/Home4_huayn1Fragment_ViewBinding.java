/*
 * Binds Home4_huayn1Fragment's RecyclerView field from an inflated layout and clears it again. The
 * constructor must run once per inflated view, and unbind at most once afterwards.
 */
package com.lanledex.charmmusic.Home4fragment.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class Home4_huayn1Fragment_ViewBinding<T extends Home4_huayn1Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public Home4_huayn1Fragment_ViewBinding(T target, View source) {
    this.target = target;

    target.huayun1RecyclerView = Utils.findRequiredViewAsType(source, R.id.huayun1_RecyclerView, "field 'huayun1RecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already nulled and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.huayun1RecyclerView = null;

    this.target = null;
  }
}
