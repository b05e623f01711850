/*
 * Binds the view fields of a Huayun3Fragment to views in its inflated layout, and clears them
 * again later. The constructor looks up each required id inside source and stores the view in the
 * matching field. unbind sets those fields and the target back to null, so it must come after the
 * constructor and can run only once.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lanledex.charmmusic.R;

public class Huayun3Fragment_ViewBinding<T extends Huayun3Fragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  protected T target;

  @UiThread
  public Huayun3Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // message names the field.
    target.huayun3Radiobutton1 = Utils.findRequiredViewAsType(source, R.id.huayun3_Radiobutton1, "field 'huayun3Radiobutton1'", RadioButton.class);
    target.huayun3Radiobutton2 = Utils.findRequiredViewAsType(source, R.id.huayun3_Radiobutton2, "field 'huayun3Radiobutton2'", RadioButton.class);
    target.huayun3RadioGroup = Utils.findRequiredViewAsType(source, R.id.huayun3_radioGroup, "field 'huayun3RadioGroup'", RadioGroup.class);
    target.huayun3RecyclerView1 = Utils.findRequiredViewAsType(source, R.id.huayun3_RecyclerView1, "field 'huayun3RecyclerView1'", RecyclerView.class);
    target.huayun3TwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.huayun3_TwinklingRefreshLayout, "field 'huayun3TwinklingRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.huayun3Radiobutton1 = null;
    target.huayun3Radiobutton2 = null;
    target.huayun3RadioGroup = null;
    target.huayun3RecyclerView1 = null;
    target.huayun3TwinklingRefreshLayout = null;

    this.target = null;
  }
}
