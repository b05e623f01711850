/*
 * Binds this fragment's list and message views by resource id and nulls them again on unbind;
 * ButterKnife.bind creates it and the fragment keeps it as its Unbinder.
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

public class Blanksisousuo5Fragment_ViewBinding<T extends Blanksisousuo5Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public Blanksisousuo5Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from the
    // layout or the view has another type.
    target.diantai1RecyclerView = Utils.findRequiredViewAsType(source, R.id.diantai1_RecyclerView, "field 'diantai1RecyclerView'", RecyclerView.class);
    target.diantaimeiyshujuTextView = Utils.findRequiredViewAsType(source, R.id.diantai_meiyshujuTextView, "field 'diantaimeiyshujuTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.diantai1RecyclerView = null;
    target.diantaimeiyshujuTextView = null;

    this.target = null;
  }
}
