/*
 * Binds LogActivity's views and clicks: the constructor looks up each id in the source view, casts
 * it, stores it in the target's field, and gives the seven clickable views a debouncing listener
 * that forwards to target.onClick. The clickable views are also kept here so unbind can detach
 * their listeners and null every target field. The order is construct once, then call unbind at
 * most once.
 */
package com.lanledex.charmmusic.Denglu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class LogActivity_ViewBinding<T extends LogActivity> implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener later.
   */
  private View fanhuiClickView;

  private View dengluButtonClickView;

  private View zhuceButtonClickView;

  private View qingchuClickView;

  private View qingchuClickView1;

  private View wangjimimaClickView;

  private View weixinDengluClickView;

  @UiThread
  public LogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found in source; the description names both the field and the
    // onClick method for the error text.
    view = Utils.findRequiredView(source, R.id.fanhui_ImageView, "field 'fanhuiImageView' and method 'onClick'");
    // Checks that the view really is a LinearLayout before assigning it, even though the field
    // name suggests an image.
    target.fanhuiImageView = Utils.castView(view, R.id.fanhui_ImageView, "field 'fanhuiImageView'", LinearLayout.class);
    fanhuiClickView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of taps reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one step, and no reference to them is
    // kept here.
    target.denglubiaotiTextView = Utils.findRequiredViewAsType(source, R.id.denglubiaoti_TextView, "field 'denglubiaotiTextView'", TextView.class);
    target.DengluNumber = Utils.findRequiredViewAsType(source, R.id.Denglu_number, "field 'DengluNumber'", EditText.class);
    target.DengluPassword = Utils.findRequiredViewAsType(source, R.id.Denglu_password, "field 'DengluPassword'", EditText.class);
    // The same lookup, cast and listener pattern is repeated for each clickable view.
    view = Utils.findRequiredView(source, R.id.Denglu_button, "field 'DengluButton' and method 'onClick'");
    target.DengluButton = Utils.castView(view, R.id.Denglu_button, "field 'DengluButton'", Button.class);
    dengluButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Zhuce_button, "field 'ZhuceButton' and method 'onClick'");
    target.ZhuceButton = Utils.castView(view, R.id.Zhuce_button, "field 'ZhuceButton'", Button.class);
    zhuceButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qingchu_ImageView, "field 'qingchuImageView' and method 'onClick'");
    target.qingchuImageView = Utils.castView(view, R.id.qingchu_ImageView, "field 'qingchuImageView'", ImageView.class);
    qingchuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qingchu_ImageView1, "field 'qingchuImageView1' and method 'onClick'");
    target.qingchuImageView1 = Utils.castView(view, R.id.qingchu_ImageView1, "field 'qingchuImageView1'", ImageView.class);
    qingchuClickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wangjimima_TextView, "field 'wangjimimaTextView' and method 'onClick'");
    target.wangjimimaTextView = Utils.castView(view, R.id.wangjimima_TextView, "field 'wangjimimaTextView'", TextView.class);
    wangjimimaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_denglu, "field 'weixinDenglu' and method 'onClick'");
    target.weixinDenglu = Utils.castView(view, R.id.weixin_denglu, "field 'weixinDenglu'", ImageView.class);
    weixinDengluClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity no longer holds its views.
    target.fanhuiImageView = null;
    target.denglubiaotiTextView = null;
    target.DengluNumber = null;
    target.DengluPassword = null;
    target.DengluButton = null;
    target.ZhuceButton = null;
    target.qingchuImageView = null;
    target.qingchuImageView1 = null;
    target.wangjimimaTextView = null;
    target.weixinDenglu = null;

    // Clearing the listeners removes the views' references back to the target.
    fanhuiClickView.setOnClickListener(null);
    fanhuiClickView = null;
    dengluButtonClickView.setOnClickListener(null);
    dengluButtonClickView = null;
    zhuceButtonClickView.setOnClickListener(null);
    zhuceButtonClickView = null;
    qingchuClickView.setOnClickListener(null);
    qingchuClickView = null;
    qingchuClickView1.setOnClickListener(null);
    qingchuClickView1 = null;
    wangjimimaClickView.setOnClickListener(null);
    wangjimimaClickView = null;
    weixinDengluClickView.setOnClickListener(null);
    weixinDengluClickView = null;

    // Marks this binding as cleared; any later unbind call throws.
    this.target = null;
  }
}
