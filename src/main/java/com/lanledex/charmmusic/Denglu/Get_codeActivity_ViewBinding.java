/*
 * Connects the views of Get_codeActivity to its fields and routes their clicks to its onClick, and
 * unbind undoes both. The constructor finds each id in the source view and casts it to the field's
 * type. It attaches a debouncing click listener to five views and keeps those views in fields so
 * that unbind can detach the listeners. unbind nulls the target's view fields, clears each
 * listener and drops the target, so a second call throws IllegalStateException.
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

public class Get_codeActivity_ViewBinding<T extends Get_codeActivity> implements Unbinder {
  /**
   * The activity that receives the views; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * These views are kept only so that unbind can remove their listeners; yonghu_xieyi and
   * yinsi_zhengce have no field on the target.
   */
  private View view2131296742;

  private View view2131297408;

  private View view2131296648;

  private View view2131296738;

  private View view2131297396;

  @UiThread
  public Get_codeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the message names the field
    // and the method that need it.
    view = Utils.findRequiredView(source, R.id.fanhui_ImageView, "field 'fanhuiImageView' and method 'onClick'");
    target.fanhuiImageView = Utils.castView(view, R.id.fanhui_ImageView, "field 'fanhuiImageView'", LinearLayout.class);
    view2131296648 = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // is handled, so a quick double tap on submit starts only one request.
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
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getcode_button, "field 'getcodeButton' and method 'onClick'");
    target.getcodeButton = Utils.castView(view, R.id.getcode_button, "field 'getcodeButton'", Button.class);
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xieyiLinearLayout = Utils.findRequiredViewAsType(source, R.id.xieyi_LinearLayout, "field 'xieyiLinearLayout'", LinearLayout.class);
    // These two views only get listeners, which matches the @OnClick ids that have no @BindView
    // field.
    view = Utils.findRequiredView(source, R.id.yonghu_xieyi, "method 'onClick'");
    view2131297408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi_zhengce, "method 'onClick'");
    view2131297396 = view;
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
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhuiImageView = null;
    target.denglubiaotiTextView = null;
    target.getcodeNumber = null;
    target.getcodePingchu = null;
    target.getcodeButton = null;
    target.xieyiLinearLayout = null;

    // Each listener is an anonymous class that holds target, so removing it releases the activity.
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
    view2131297396.setOnClickListener(null);
    view2131297396 = null;

    this.target = null;
  }
}
