/*
 * Connects Xinzhanghao1Activity's view fields to its layout. The constructor finds each required
 * view by id, casts it to the field's type and stores it on the activity. It gives the back
 * control, the clear icon and the code button click listeners, and all three call the activity's
 * same onClick with the clicked view. unbind reverses this once, nulling the fields and listeners,
 * and a second call throws.
 */
package com.lanledex.charmmusic.Home5fragment.Zhanghao;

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

public class Xinzhanghao1Activity_ViewBinding<T extends Xinzhanghao1Activity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View fanhuiImageViewView;

  private View getcodePingchuView;

  private View getcodeButtonView;

  @UiThread
  public Xinzhanghao1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no such id, and castView fails if the view is not
    // the given type. Here the view with id fanhui_ImageView must be a LinearLayout.
    view = Utils.findRequiredView(source, R.id.fanhui_ImageView, "field 'fanhuiImageView' and method 'onClick'");
    target.fanhuiImageView = Utils.castView(view, R.id.fanhui_ImageView, "field 'fanhuiImageView'", LinearLayout.class);
    fanhuiImageViewView = view;
    // DebouncingOnClickListener lets one click through and drops clicks that arrive before it
    // re-enables, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.denglubiaotiTextView = Utils.findRequiredViewAsType(source, R.id.denglubiaoti_TextView, "field 'denglubiaotiTextView'", TextView.class);
    target.getcodeNumber = Utils.findRequiredViewAsType(source, R.id.getcode_number, "field 'getcodeNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getcode_pingchu, "field 'getcodePingchu' and method 'onClick'");
    target.getcodePingchu = Utils.castView(view, R.id.getcode_pingchu, "field 'getcodePingchu'", ImageView.class);
    getcodePingchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getcode_button, "field 'getcodeButton' and method 'onClick'");
    target.getcodeButton = Utils.castView(view, R.id.getcode_button, "field 'getcodeButton'", Button.class);
    getcodeButtonView = view;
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
    // Guards against a second unbind, because by then target and the stored views are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhuiImageView = null;
    target.denglubiaotiTextView = null;
    target.getcodeNumber = null;
    target.getcodePingchu = null;
    target.getcodeButton = null;

    // Removing the listeners drops the views' references back to the activity, which the anonymous
    // listeners capture.
    fanhuiImageViewView.setOnClickListener(null);
    fanhuiImageViewView = null;
    getcodePingchuView.setOnClickListener(null);
    getcodePingchuView = null;
    getcodeButtonView.setOnClickListener(null);
    getcodeButtonView = null;

    this.target = null;
  }
}
