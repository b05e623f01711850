/*
 * Connects a Blank1Fragment to its layout views and later releases them. The constructor stores
 * two RecyclerViews and two TextViews from the source view in the fragment's fields, and unbind
 * clears them again; unbind works only once.
 */
package com.lanledex.charmmusic.gerenyemian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class Blank1Fragment_ViewBinding<T extends Blank1Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public Blank1Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so binding fails at
    // once instead of leaving a null field.
    target.Home1RecyclerView = Utils.findRequiredViewAsType(source, R.id.Home1_RecyclerView, "field 'Home1RecyclerView'", RecyclerView.class);
    target.Home1RecyclerView1 = Utils.findRequiredViewAsType(source, R.id.Home1_RecyclerView1, "field 'Home1RecyclerView1'", RecyclerView.class);
    target.shpucangzhuanjichangdu = Utils.findRequiredViewAsType(source, R.id.shpucangzhuanji_changdu, "field 'shpucangzhuanjichangdu'", TextView.class);
    target.shpucanggedanchangdu = Utils.findRequiredViewAsType(source, R.id.shpucanggedan_changdu, "field 'shpucanggedanchangdu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.Home1RecyclerView = null;
    target.Home1RecyclerView1 = null;
    target.shpucangzhuanjichangdu = null;
    target.shpucanggedanchangdu = null;

    this.target = null;
  }
}
