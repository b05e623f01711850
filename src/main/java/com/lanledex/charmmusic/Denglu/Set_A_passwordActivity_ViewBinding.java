/*
 * Connects Set_A_passwordActivity's annotated fields and click method to its layout. The
 * constructor looks up five required views in source, assigns them to the activity's fields, and
 * gives three of them debouncing click listeners that forward to target.onClick. unbind reverses
 * this by clearing the fields and listeners, and it may run only once.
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

public class Set_A_passwordActivity_ViewBinding<T extends Set_A_passwordActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and a second unbind fails on the null check.
   */
  protected T target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View fanhuiClickView;

  private View pingchuClickView;

  private View mimaClickView;

  @UiThread
  public Set_A_passwordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the layout lacks this id, so a
    // missing view surfaces at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.fanhui_ImageView, "field 'fanhuiImageView' and method 'onClick'");
    target.fanhuiImageView = Utils.castView(view, R.id.fanhui_ImageView, "field 'fanhuiImageView'", LinearLayout.class);
    fanhuiClickView = view;
    // ButterKnife's debouncer shares one enabled flag across listeners, so rapid repeated taps,
    // for example on the submit button, are collapsed into one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and password field only receive clicks through other means, so they are just found
    // and cast with no listener.
    target.denglubiaotiTextView = Utils.findRequiredViewAsType(source, R.id.denglubiaoti_TextView, "field 'denglubiaotiTextView'", TextView.class);
    target.getcodePassword = Utils.findRequiredViewAsType(source, R.id.getcode_password, "field 'getcodePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getcode_pingchu, "field 'getcodePingchu' and method 'onClick'");
    target.getcodePingchu = Utils.castView(view, R.id.getcode_pingchu, "field 'getcodePingchu'", ImageView.class);
    pingchuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getcode_mimabutton, "field 'getcodeMimabutton' and method 'onClick'");
    target.getcodeMimabutton = Utils.castView(view, R.id.getcode_mimabutton, "field 'getcodeMimabutton'", Button.class);
    mimaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhuiImageView = null;
    target.denglubiaotiTextView = null;
    target.getcodePassword = null;
    target.getcodePingchu = null;
    target.getcodeMimabutton = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the released activity.
    fanhuiClickView.setOnClickListener(null);
    fanhuiClickView = null;
    pingchuClickView.setOnClickListener(null);
    pingchuClickView = null;
    mimaClickView.setOnClickListener(null);
    mimaClickView = null;

    this.target = null;
  }
}
