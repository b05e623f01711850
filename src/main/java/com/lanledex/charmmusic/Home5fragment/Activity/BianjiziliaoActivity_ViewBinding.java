/*
 * Wires a BianjiziliaoActivity to its layout. The constructor finds eight views by id in the given
 * root and stores them in the activity's fields. Four of those views get a click listener that
 * forwards to target.onClick. The four listener-bearing views are also kept here, so unbind can
 * detach their listeners after it clears the activity's fields. The constructor must run before
 * the activity reads those fields, and unbind can succeed only once per instance.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.R;

public class BianjiziliaoActivity_ViewBinding<T extends BianjiziliaoActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the clickable views apart from the activity's own fields, so unbind can
   * still reach them after those fields are nulled.
   */
  private View rightTextViewlanmu3View;

  private View xingbieTextViewView;

  private View shengriTextViewView;

  private View touxiangRoundImageViewView;

  /**
   * Binds in a fixed order: plain views are cast and stored, and clickable views are found, stored
   * both on the target and here, then given a listener.
   */
  @UiThread
  public BianjiziliaoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lanmu3Fanhui = Utils.findRequiredViewAsType(source, R.id.lanmu3_fanhui, "field 'lanmu3Fanhui'", ImageView.class);
    target.TextViewLanmu3 = Utils.findRequiredViewAsType(source, R.id.TextView_lanmu3, "field 'TextViewLanmu3'", TextView.class);
    // A required lookup fails at once if the id is missing from source, naming both the field and
    // onClick, so every id here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.right_TextViewlanmu3, "field 'rightTextViewlanmu3' and method 'onClick'");
    target.rightTextViewlanmu3 = Utils.castView(view, R.id.right_TextViewlanmu3, "field 'rightTextViewlanmu3'", TextView.class);
    rightTextViewlanmu3View = view;
    // The clicked view is passed through, so the single onClick shared by all four views learns
    // which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.NichengEditText = Utils.findRequiredViewAsType(source, R.id.Nicheng_EditText, "field 'NichengEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xingbie_TextView, "field 'xingbieTextView' and method 'onClick'");
    target.xingbieTextView = Utils.castView(view, R.id.xingbie_TextView, "field 'xingbieTextView'", TextView.class);
    xingbieTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengri_TextView, "field 'shengriTextView' and method 'onClick'");
    target.shengriTextView = Utils.castView(view, R.id.shengri_TextView, "field 'shengriTextView'", TextView.class);
    shengriTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gerenQianming = Utils.findRequiredViewAsType(source, R.id.geren_qianming, "field 'gerenQianming'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Touxiang_RoundImageView, "field 'TouxiangRoundImageView' and method 'onClick'");
    target.TouxiangRoundImageView = Utils.castView(view, R.id.Touxiang_RoundImageView, "field 'TouxiangRoundImageView'", RoundImageView.class);
    touxiangRoundImageViewView = view;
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
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lanmu3Fanhui = null;
    target.TextViewLanmu3 = null;
    target.rightTextViewlanmu3 = null;
    target.NichengEditText = null;
    target.xingbieTextView = null;
    target.shengriTextView = null;
    target.gerenQianming = null;
    target.TouxiangRoundImageView = null;

    // Listeners are removed through the views kept in this object, because the activity's fields
    // were nulled just above.
    rightTextViewlanmu3View.setOnClickListener(null);
    rightTextViewlanmu3View = null;
    xingbieTextViewView.setOnClickListener(null);
    xingbieTextViewView = null;
    shengriTextViewView.setOnClickListener(null);
    shengriTextViewView = null;
    touxiangRoundImageViewView.setOnClickListener(null);
    touxiangRoundImageViewView = null;

    // Clearing target makes any later unbind call fail the check at the top.
    this.target = null;
  }
}
