/*
 * Looks up the huayun_RecyclerView view in an inflated layout and stores it in
 * Home4_huaynFragment's field, then releases it on unbind.
 */
package com.lanledex.charmmusic.Home4fragment.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class Home4_huaynFragment_ViewBinding<T extends Home4_huaynFragment> implements Unbinder {
  protected T target;

  @UiThread
  public Home4_huaynFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout lacks this id or if the view is not a
    // RecyclerView.
    target.huayunRecyclerView = Utils.findRequiredViewAsType(source, R.id.huayun_RecyclerView, "field 'huayunRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.huayunRecyclerView = null;

    this.target = null;
  }
}
