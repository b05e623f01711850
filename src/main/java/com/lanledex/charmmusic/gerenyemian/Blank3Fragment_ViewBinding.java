/*
 * Binds Blank3Fragment's blank3RecyclerView to the view with id blank3_RecyclerView inside source
 * when constructed, and clears that field again in unbind(). The target field shows whether the
 * binding is still live.
 */
package com.lanledex.charmmusic.gerenyemian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class Blank3Fragment_ViewBinding<T extends Blank3Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public Blank3Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // Writes the field directly, so the field cannot be private in Blank3Fragment. A missing view,
    // or one that is not a RecyclerView, throws here.
    target.blank3RecyclerView = Utils.findRequiredViewAsType(source, R.id.blank3_RecyclerView, "field 'blank3RecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.blank3RecyclerView = null;

    this.target = null;
  }
}
