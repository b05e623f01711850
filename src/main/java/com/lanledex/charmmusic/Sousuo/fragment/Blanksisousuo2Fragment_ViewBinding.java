/*
 * Connects Blanksisousuo2Fragment's two annotated view fields to views in its inflated layout, and
 * clears those fields again on unbind.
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

public class Blanksisousuo2Fragment_ViewBinding<T extends Blanksisousuo2Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public Blanksisousuo2Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by id and casts it; the quoted string names the
    // field in the error thrown if the view is missing or of the wrong type.
    target.shipin1RecyclerView = Utils.findRequiredViewAsType(source, R.id.shipin1_RecyclerView, "field 'shipin1RecyclerView'", RecyclerView.class);
    target.shipinmeiyshujuTextView = Utils.findRequiredViewAsType(source, R.id.shipin_meiyshujuTextView, "field 'shipinmeiyshujuTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shipin1RecyclerView = null;
    target.shipinmeiyshujuTextView = null;

    this.target = null;
  }
}
