/*
 * Binds the three view fields of a Huayun4Fragment to its layout and clears them on unbind. The
 * constructor must run first; unbind sets the fields and the target to null, and a second call
 * throws IllegalStateException.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lanledex.charmmusic.R;

public class Huayun4Fragment_ViewBinding<T extends Huayun4Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public Huayun4Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a mismatched view type makes the lookup throw, and the message names the
    // field.
    target.DHuayun4RecyclerView = Utils.findRequiredViewAsType(source, R.id.DHuayun4_RecyclerView, "field 'DHuayun4RecyclerView'", RecyclerView.class);
    target.DHuayun4RecyclerView1 = Utils.findRequiredViewAsType(source, R.id.DHuayun4_RecyclerView1, "field 'DHuayun4RecyclerView1'", RecyclerView.class);
    target.huayun4TwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.huayun4_TwinklingRefreshLayout, "field 'huayun4TwinklingRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.DHuayun4RecyclerView = null;
    target.DHuayun4RecyclerView1 = null;
    target.huayun4TwinklingRefreshLayout = null;

    // Setting target to null is what makes a later unbind throw instead of running a second time.
    this.target = null;
  }
}
