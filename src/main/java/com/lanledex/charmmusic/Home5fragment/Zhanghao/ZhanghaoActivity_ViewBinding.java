/*
 * Wires ZhanghaoActivity's views from a root view. The constructor looks up four required views by
 * id and stores them in the activity's fields. Clicks on the back image and on the button are both
 * sent to the activity's single onClick(View). unbind reverses this: it nulls the fields and
 * detaches both listeners. It clears target, so a second call throws IllegalStateException.
 */
package com.lanledex.charmmusic.Home5fragment.Zhanghao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class ZhanghaoActivity_ViewBinding<T extends ZhanghaoActivity> implements Unbinder {
  protected T target;

  /**
   * Held here only so unbind can still reach the view and remove its listener after the activity's
   * field is nulled.
   */
  private View lanmu2FanhuiView;

  private View yanzhengmaButtonzhanghaoView;

  @UiThread
  public ZhanghaoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text names both the field and the
    // handler, so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui' and method 'onClick'");
    target.lanmu2Fanhui = Utils.castView(view, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui'", ImageView.class);
    lanmu2FanhuiView = view;
    // Both clickable views share target.onClick, so that method must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lanmu2TextView = Utils.findRequiredViewAsType(source, R.id.lanmu2_TextView, "field 'lanmu2TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yanzhengma_Buttonzhanghao, "field 'yanzhengmaButtonzhanghao' and method 'onClick'");
    target.yanzhengmaButtonzhanghao = Utils.castView(view, R.id.yanzhengma_Buttonzhanghao, "field 'yanzhengmaButtonzhanghao'", Button.class);
    yanzhengmaButtonzhanghaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.yuanshoujihaoTextView = Utils.findRequiredViewAsType(source, R.id.yuanshoujihao_TextView, "field 'yuanshoujihaoTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; the check works because target is nulled last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.lanmu2Fanhui = null;
    target.lanmu2TextView = null;
    target.yanzhengmaButtonzhanghao = null;
    target.yuanshoujihaoTextView = null;

    lanmu2FanhuiView.setOnClickListener(null);
    lanmu2FanhuiView = null;
    yanzhengmaButtonzhanghaoView.setOnClickListener(null);
    yanzhengmaButtonzhanghaoView = null;

    this.target = null;
  }
}
