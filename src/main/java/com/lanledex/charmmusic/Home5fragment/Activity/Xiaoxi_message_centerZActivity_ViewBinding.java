/*
 * Wires the views of Xiaoxi_message_centerZActivity from a source view. It assigns the back arrow,
 * the title text and the RecyclerView to the target's fields and routes back-arrow clicks to
 * target.onClick, and unbind later clears every field and the listener. The constructor must run
 * before the fields are read, and unbind may run only once.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class Xiaoxi_message_centerZActivity_ViewBinding<T extends Xiaoxi_message_centerZActivity> implements Unbinder {
  protected T target;

  private View lanmu2FanhuiView;

  @UiThread
  public Xiaoxi_message_centerZActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that names the description string if the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui' and method 'onClick'");
    target.lanmu2Fanhui = Utils.castView(view, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui'", ImageView.class);
    lanmu2FanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lanmu2TextView = Utils.findRequiredViewAsType(source, R.id.lanmu2_TextView, "field 'lanmu2TextView'", TextView.class);
    target.XIAOXIRecyclerView = Utils.findRequiredViewAsType(source, R.id.XIAOXI_RecyclerView, "field 'XIAOXIRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lanmu2Fanhui = null;
    target.lanmu2TextView = null;
    target.XIAOXIRecyclerView = null;

    // Removing the listener stops the view from calling back into the activity after its fields
    // are cleared.
    lanmu2FanhuiView.setOnClickListener(null);
    lanmu2FanhuiView = null;

    this.target = null;
  }
}
