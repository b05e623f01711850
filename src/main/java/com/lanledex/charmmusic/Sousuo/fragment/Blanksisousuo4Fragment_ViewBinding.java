/*
 * Sets Blanksisousuo4Fragment's RecyclerView and empty-message TextView from the inflated layout
 * when constructed, and nulls them in unbind. A missing id or wrong view type makes
 * findRequiredViewAsType fail during binding.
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

public class Blanksisousuo4Fragment_ViewBinding<T extends Blanksisousuo4Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public Blanksisousuo4Fragment_ViewBinding(T target, View source) {
    this.target = target;

    target.gedan1RecyclerView = Utils.findRequiredViewAsType(source, R.id.gedan1_RecyclerView, "field 'gedan1RecyclerView'", RecyclerView.class);
    target.gedanmeiyshujuTextView = Utils.findRequiredViewAsType(source, R.id.gedan_meiyshujuTextView, "field 'gedanmeiyshujuTextView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gedan1RecyclerView = null;
    target.gedanmeiyshujuTextView = null;

    this.target = null;
  }
}
