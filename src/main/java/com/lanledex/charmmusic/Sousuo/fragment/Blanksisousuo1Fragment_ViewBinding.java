/*
 * Generated ButterKnife binding for the single-track search fragment. The constructor finds the
 * four required views in the inflated layout by id and assigns them to the fragment's fields.
 * unbind nulls those fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.lanledex.charmmusic.Sousuo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class Blanksisousuo1Fragment_ViewBinding<T extends Blanksisousuo1Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public Blanksisousuo1Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.danqu1RecyclerView = Utils.findRequiredViewAsType(source, R.id.danqu1_RecyclerView, "field 'danqu1RecyclerView'", RecyclerView.class);
    target.quanbubofangLinearLayout = Utils.findRequiredViewAsType(source, R.id.quanbubofang_LinearLayout, "field 'quanbubofangLinearLayout'", LinearLayout.class);
    target.danqumeiyshujuTextView = Utils.findRequiredViewAsType(source, R.id.danqu_meiyshujuTextView, "field 'danqumeiyshujuTextView'", TextView.class);
    target.danqusousuoLinearLayout = Utils.findRequiredViewAsType(source, R.id.danqusousuo_LinearLayout, "field 'danqusousuoLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.danqu1RecyclerView = null;
    target.quanbubofangLinearLayout = null;
    target.danqumeiyshujuTextView = null;
    target.danqusousuoLinearLayout = null;

    this.target = null;
  }
}
