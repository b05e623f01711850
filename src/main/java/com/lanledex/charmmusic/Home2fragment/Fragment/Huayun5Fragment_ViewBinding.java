/*
 * Connects a Huayun5Fragment to its views: the constructor looks up seven views under the given
 * root by id and stores each one in a field of the fragment, and unbind clears those fields again.
 * The fields are usable only between construction and unbind, and unbind may run only once per
 * binding.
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

public class Huayun5Fragment_ViewBinding<T extends Huayun5Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public Huayun5Fragment_ViewBinding(T target, View source) {
    // Each lookup below fails with an exception when its id is missing from source or the view
    // found has another type, so the layout must contain all seven ids with matching widget types.
    this.target = target;

    target.EHuayun5RecyclerView = Utils.findRequiredViewAsType(source, R.id.EHuayun5_RecyclerView, "field 'EHuayun5RecyclerView'", RecyclerView.class);
    target.EHuayun5RecyclerView1 = Utils.findRequiredViewAsType(source, R.id.EHuayun5_RecyclerView1, "field 'EHuayun5RecyclerView1'", RecyclerView.class);
    target.huayun5Radiobutton1 = Utils.findRequiredViewAsType(source, R.id.huayun5_Radiobutton1, "field 'huayun5Radiobutton1'", RadioButton.class);
    target.huayun5Radiobutton2 = Utils.findRequiredViewAsType(source, R.id.huayun5_Radiobutton2, "field 'huayun5Radiobutton2'", RadioButton.class);
    target.huayun5RadioGroup = Utils.findRequiredViewAsType(source, R.id.huayun5_radioGroup, "field 'huayun5RadioGroup'", RadioGroup.class);
    target.huayun5TwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.huayun5_TwinklingRefreshLayout, "field 'huayun5TwinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.huayun5TwinklingRefreshLayout1 = Utils.findRequiredViewAsType(source, R.id.huayun5_TwinklingRefreshLayout1, "field 'huayun5TwinklingRefreshLayout1'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.EHuayun5RecyclerView = null;
    target.EHuayun5RecyclerView1 = null;
    target.huayun5Radiobutton1 = null;
    target.huayun5Radiobutton2 = null;
    target.huayun5RadioGroup = null;
    target.huayun5TwinklingRefreshLayout = null;
    target.huayun5TwinklingRefreshLayout1 = null;

    // Clearing target last lets any later unbind call reach the check above.
    this.target = null;
  }
}
