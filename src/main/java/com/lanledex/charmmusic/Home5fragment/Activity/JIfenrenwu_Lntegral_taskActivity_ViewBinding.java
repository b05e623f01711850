/*
 * Connects the points task screen's six views to its activity fields. Clicks on both the back
 * image and the right-hand text go to the one onClick, where the view id picks the action. unbind
 * sets the fields to null, removes both listeners and clears the target, and it throws if called
 * again.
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

public class JIfenrenwu_Lntegral_taskActivity_ViewBinding<T extends JIfenrenwu_Lntegral_taskActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable id gets its own stored view, so each listener can be detached in unbind.
   */
  private View lanmu3FanhuiView;

  private View rightTextViewlanmu3View;

  @UiThread
  public JIfenrenwu_Lntegral_taskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lanmu3_fanhui, "field 'lanmu3Fanhui' and method 'onClick'");
    target.lanmu3Fanhui = Utils.castView(view, R.id.lanmu3_fanhui, "field 'lanmu3Fanhui'", ImageView.class);
    lanmu3FanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.TextViewLanmu3 = Utils.findRequiredViewAsType(source, R.id.TextView_lanmu3, "field 'TextViewLanmu3'", TextView.class);
    // The local variable is reused for the second clickable view; the first is already saved in
    // lanmu3FanhuiView.
    view = Utils.findRequiredView(source, R.id.right_TextViewlanmu3, "field 'rightTextViewlanmu3' and method 'onClick'");
    target.rightTextViewlanmu3 = Utils.castView(view, R.id.right_TextViewlanmu3, "field 'rightTextViewlanmu3'", TextView.class);
    rightTextViewlanmu3View = view;
    // Both listeners forward the clicked view, so onClick tells them apart with getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.huoqujifenRecyclerView = Utils.findRequiredViewAsType(source, R.id.huoqujifen_RecyclerView, "field 'huoqujifenRecyclerView'", RecyclerView.class);
    target.integralTextView = Utils.findRequiredViewAsType(source, R.id.integral_TextView, "field 'integralTextView'", TextView.class);
    target.todayIntegralTextView = Utils.findRequiredViewAsType(source, R.id.todayIntegral_TextView, "field 'todayIntegralTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lanmu3Fanhui = null;
    target.TextViewLanmu3 = null;
    target.rightTextViewlanmu3 = null;
    target.huoqujifenRecyclerView = null;
    target.integralTextView = null;
    target.todayIntegralTextView = null;

    // Listeners are removed through the separately held views, which are still set even though the
    // target fields were just set to null.
    lanmu3FanhuiView.setOnClickListener(null);
    lanmu3FanhuiView = null;
    rightTextViewlanmu3View.setOnClickListener(null);
    rightTextViewlanmu3View = null;

    this.target = null;
  }
}
