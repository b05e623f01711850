/*
 * Connects Huayun1Fragment's RecyclerView field to its view in the inflated layout when
 * constructed, and clears it again on unbind, following ButterKnife's binder pattern.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class Huayun1Fragment_ViewBinding<T extends Huayun1Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public Huayun1Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a RecyclerView.
    target.AHuayun4RecyclerView = Utils.findRequiredViewAsType(source, R.id.AHuayun4_RecyclerView, "field 'AHuayun4RecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.AHuayun4RecyclerView = null;

    // Dropping the target makes every later unbind call hit the check above.
    this.target = null;
  }
}
