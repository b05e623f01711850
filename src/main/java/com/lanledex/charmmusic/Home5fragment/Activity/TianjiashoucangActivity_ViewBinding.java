/*
 * Binds the activity's five annotated views from the inflated layout to its fields and routes taps
 * on the back image to its onClick through a debouncing listener. unbind reverses all of this and
 * may be called only once.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lanledex.charmmusic.R;

public class TianjiashoucangActivity_ViewBinding<T extends TianjiashoucangActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View lanmu3FanhuiView;

  @UiThread
  public TianjiashoucangActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the message names both the
    // field and the method that need it.
    view = Utils.findRequiredView(source, R.id.lanmu3_fanhui, "field 'lanmu3Fanhui' and method 'onClick'");
    target.lanmu3Fanhui = Utils.castView(view, R.id.lanmu3_fanhui, "field 'lanmu3Fanhui'", ImageView.class);
    lanmu3FanhuiView = view;
    // DebouncingOnClickListener drops taps that arrive too close together, so onClick does not run
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.TextViewLanmu3 = Utils.findRequiredViewAsType(source, R.id.TextView_lanmu3, "field 'TextViewLanmu3'", TextView.class);
    target.rightTextViewlanmu3 = Utils.findRequiredViewAsType(source, R.id.right_TextViewlanmu3, "field 'rightTextViewlanmu3'", TextView.class);
    target.tianjiashoucangRecyclerView = Utils.findRequiredViewAsType(source, R.id.tianjiashoucang_RecyclerView, "field 'tianjiashoucangRecyclerView'", RecyclerView.class);
    target.tianjiashoucangTwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tianjiashoucang_TwinklingRefreshLayout, "field 'tianjiashoucangTwinklingRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lanmu3Fanhui = null;
    target.TextViewLanmu3 = null;
    target.rightTextViewlanmu3 = null;
    target.tianjiashoucangRecyclerView = null;
    target.tianjiashoucangTwinklingRefreshLayout = null;

    // Removing the listener drops the reference from the view to this binder and the activity.
    lanmu3FanhuiView.setOnClickListener(null);
    lanmu3FanhuiView = null;

    this.target = null;
  }
}
