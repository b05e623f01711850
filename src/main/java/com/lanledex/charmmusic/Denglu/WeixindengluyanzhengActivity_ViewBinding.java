/*
 * Generated ButterKnife binding for the verification screen. The constructor looks up each bound
 * view in the source view; Utils fails when a required view is missing or has the wrong type, and
 * otherwise the view is assigned to the target's field. The back button and resend layout also get
 * debouncing click listeners that forward to the target's onClick. Their views are kept in fields
 * so unbind can later detach those listeners. unbind clears every field and listener and may run
 * only once.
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

public class WeixindengluyanzhengActivity_ViewBinding<T extends WeixindengluyanzhengActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button view so unbind can remove the listener attached to it.
   */
  private View view2131296364;

  /**
   * Holds the resend layout view for the same reason.
   */
  private View view2131296363;

  @UiThread
  public WeixindengluyanzhengActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.WXYZfanhui_ImageView, "field 'WXYZfanhuiImageView' and method 'onClick'");
    target.WXYZfanhuiImageView = Utils.castView(view, R.id.WXYZfanhui_ImageView, "field 'WXYZfanhuiImageView'", LinearLayout.class);
    view2131296364 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.denglubiaotiTextView = Utils.findRequiredViewAsType(source, R.id.denglubiaoti_TextView, "field 'denglubiaotiTextView'", TextView.class);
    target.WXYZshoujiNumber = Utils.findRequiredViewAsType(source, R.id.WXYZshouji_number, "field 'WXYZshoujiNumber'", TextView.class);
    target.WXYZchongxinFasong = Utils.findRequiredViewAsType(source, R.id.WXYZchongxin_fasong, "field 'WXYZchongxinFasong'", TextView.class);
    target.miaoshuSeconds = Utils.findRequiredViewAsType(source, R.id.miaoshu_seconds, "field 'miaoshuSeconds'", TextView.class);
    target.WXYZtiemLinearLayout = Utils.findRequiredViewAsType(source, R.id.WXYZtiem_LinearLayout, "field 'WXYZtiemLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.WXYZchongxin_huoqu, "field 'WXYZchongxinHuoqu' and method 'onClick'");
    target.WXYZchongxinHuoqu = Utils.castView(view, R.id.WXYZchongxin_huoqu, "field 'WXYZchongxinHuoqu'", LinearLayout.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.WXYZicvVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.WXYZicv_VerificationCodeView, "field 'WXYZicvVerificationCodeView'", VerificationCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.WXYZfanhuiImageView = null;
    target.denglubiaotiTextView = null;
    target.WXYZshoujiNumber = null;
    target.WXYZchongxinFasong = null;
    target.miaoshuSeconds = null;
    target.WXYZtiemLinearLayout = null;
    target.WXYZchongxinHuoqu = null;
    target.WXYZicvVerificationCodeView = null;

    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;

    // Clearing target last is what marks this binding as spent for the check above.
    this.target = null;
  }
}
