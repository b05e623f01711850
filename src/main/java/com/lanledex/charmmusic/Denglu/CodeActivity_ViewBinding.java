/*
 * Binds the views of CodeActivity's layout to its annotated fields and routes clicks on three of
 * them to CodeActivity.onClick. The constructor looks each view up by id under the source view and
 * stops when a required view is missing, keeping the three clickable views so unbind can remove
 * their listeners. unbind nulls every bound field and listener and can succeed only once.
 */
package com.lanledex.charmmusic.Denglu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tuo.customview.VerificationCodeView;
import com.lanledex.charmmusic.R;

public class CodeActivity_ViewBinding<T extends CodeActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; null marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Holds the fanhui_ImageView view, kept only so unbind can remove its click listener.
   */
  private View view2131296648;

  private View view2131296532;

  private View view2131296533;

  @UiThread
  public CodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.fanhui_ImageView, "field 'fanhuiImageView' and method 'onClick'");
    target.fanhuiImageView = Utils.castView(view, R.id.fanhui_ImageView, "field 'fanhuiImageView'", LinearLayout.class);
    view2131296648 = view;
    // DebouncingOnClickListener ignores a click that follows another before its debounce resets,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.denglubiaotiTextView = Utils.findRequiredViewAsType(source, R.id.denglubiaoti_TextView, "field 'denglubiaotiTextView'", TextView.class);
    target.shoujiNumber = Utils.findRequiredViewAsType(source, R.id.shouji_number, "field 'shoujiNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chongxin_fasong, "field 'chongxinFasong' and method 'onClick'");
    target.chongxinFasong = Utils.castView(view, R.id.chongxin_fasong, "field 'chongxinFasong'", TextView.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.miaoshuSeconds = Utils.findRequiredViewAsType(source, R.id.miaoshu_seconds, "field 'miaoshuSeconds'", TextView.class);
    target.tiemLinearLayout = Utils.findRequiredViewAsType(source, R.id.tiem_LinearLayout, "field 'tiemLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chongxin_huoqu, "field 'chongxinHuoqu' and method 'onClick'");
    target.chongxinHuoqu = Utils.castView(view, R.id.chongxin_huoqu, "field 'chongxinHuoqu'", LinearLayout.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.icvVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.icv_VerificationCodeView, "field 'icvVerificationCodeView'", VerificationCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, since the first one ended by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhuiImageView = null;
    target.denglubiaotiTextView = null;
    target.shoujiNumber = null;
    target.chongxinFasong = null;
    target.miaoshuSeconds = null;
    target.tiemLinearLayout = null;
    target.chongxinHuoqu = null;
    target.icvVerificationCodeView = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;

    this.target = null;
  }
}
