/*
 * Connects MainActivity's annotated view fields to views found under a given root view, and clears
 * them again on unbind. The constructor fills all six fields at once; unbind nulls them and drops
 * the target, so a binding can be cleared only once.
 */
package com.lanledex.charmmusic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view has another type, so a layout
    // lacking any of these ids fails at construction.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button_1, "field 'button1'", RadioButton.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button_2, "field 'button2'", RadioButton.class);
    target.button4 = Utils.findRequiredViewAsType(source, R.id.button_4, "field 'button4'", RadioButton.class);
    target.button5 = Utils.findRequiredViewAsType(source, R.id.button_5, "field 'button5'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.framelayout = null;
    target.button1 = null;
    target.button2 = null;
    target.button4 = null;
    target.button5 = null;
    target.radioGroup = null;

    this.target = null;
  }
}
