/*
 * Binds XIumimaActivity's seven view fields from its layout and sends clicks on the back icon and
 * the finish button to the activity's onClick. Only those two views are kept in private fields,
 * because unbind must remove their listeners as well as clear the target's fields. The other five
 * views are only assigned. unbind works once and throws on a second call.
 */
package com.lanledex.charmmusic.Home5fragment.Zhanghao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class XIumimaActivity_ViewBinding<T extends XIumimaActivity> implements Unbinder {
  /**
   * The bound activity. Set to null at the end of unbind, which lets a repeat call be detected.
   */
  protected T target;

  private View view2131296910;

  private View view2131297355;

  @UiThread
  public XIumimaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and its message names both the field and the
    // onClick method.
    view = Utils.findRequiredView(source, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui' and method 'onClick'");
    target.lanmu2Fanhui = Utils.castView(view, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui'", ImageView.class);
    view2131296910 = view;
    // Rapid repeated clicks are filtered before the call reaches target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lanmu2TextView = Utils.findRequiredViewAsType(source, R.id.lanmu2_TextView, "field 'lanmu2TextView'", TextView.class);
    target.DengluPassword = Utils.findRequiredViewAsType(source, R.id.Denglu_password, "field 'DengluPassword'", EditText.class);
    // The two clear icons are assigned but get no listener here, so tapping them does nothing
    // through this binding.
    target.qingchuImageView = Utils.findRequiredViewAsType(source, R.id.qingchu_ImageView, "field 'qingchuImageView'", ImageView.class);
    target.DengluPassword1 = Utils.findRequiredViewAsType(source, R.id.Denglu_password1, "field 'DengluPassword1'", EditText.class);
    target.qingchuImageView1 = Utils.findRequiredViewAsType(source, R.id.qingchu_ImageView1, "field 'qingchuImageView1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wanchengxiugai_Button, "field 'wanchengxiugaiButton' and method 'onClick'");
    target.wanchengxiugaiButton = Utils.castView(view, R.id.wanchengxiugai_Button, "field 'wanchengxiugaiButton'", Button.class);
    view2131297355 = view;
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
    // Reaching this means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.lanmu2Fanhui = null;
    target.lanmu2TextView = null;
    target.DengluPassword = null;
    target.qingchuImageView = null;
    target.DengluPassword1 = null;
    target.qingchuImageView1 = null;
    target.wanchengxiugaiButton = null;

    // Clearing the listeners drops their reference to target, so these views stop holding the
    // activity.
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;

    this.target = null;
  }
}
