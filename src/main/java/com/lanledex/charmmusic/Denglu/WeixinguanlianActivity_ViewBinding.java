/*
 * Looks up five views in the target activity's layout, stores them in the activity's fields, and
 * sends clicks on three of them to the activity's single onClick(View). The constructor needs a
 * layout that already holds every required id. unbind() undoes each field assignment, removes the
 * three listeners, and may be called only once.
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

public class WeixinguanlianActivity_ViewBinding<T extends WeixinguanlianActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here, apart from the target's fields, so unbind() can still
   * remove their listeners after nulling those fields.
   */
  private View weixinfanhuiView;

  private View weixingetcodePingchuView;

  private View weixingetcodeButtonView;

  @UiThread
  public WeixinguanlianActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming this field and method when the id is absent
    // from the layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.weixinfanhui_ImageView, "field 'weixinfanhuiImageView' and method 'onClick'");
    target.weixinfanhuiImageView = Utils.castView(view, R.id.weixinfanhui_ImageView, "field 'weixinfanhuiImageView'", LinearLayout.class);
    weixinfanhuiView = view;
    // The debouncing listener ignores clicks that arrive before the previous accepted click is
    // reset on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.weixinbiaotiTextView = Utils.findRequiredViewAsType(source, R.id.weixinbiaoti_TextView, "field 'weixinbiaotiTextView'", TextView.class);
    target.weixingetcodeNumber = Utils.findRequiredViewAsType(source, R.id.weixingetcode_number, "field 'weixingetcodeNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.weixingetcode_pingchu, "field 'weixingetcodePingchu' and method 'onClick'");
    target.weixingetcodePingchu = Utils.castView(view, R.id.weixingetcode_pingchu, "field 'weixingetcodePingchu'", ImageView.class);
    weixingetcodePingchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixingetcode_button, "field 'weixingetcodeButton' and method 'onClick'");
    target.weixingetcodeButton = Utils.castView(view, R.id.weixingetcode_button, "field 'weixingetcodeButton'", Button.class);
    weixingetcodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.weixinfanhuiImageView = null;
    target.weixinbiaotiTextView = null;
    target.weixingetcodeNumber = null;
    target.weixingetcodePingchu = null;
    target.weixingetcodeButton = null;

    weixinfanhuiView.setOnClickListener(null);
    weixinfanhuiView = null;
    weixingetcodePingchuView.setOnClickListener(null);
    weixingetcodePingchuView = null;
    weixingetcodeButtonView.setOnClickListener(null);
    weixingetcodeButtonView = null;

    this.target = null;
  }
}
