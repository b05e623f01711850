/*
 * ButterKnife binding for Haochang_BanzhouActivity. The constructor finds each required view under
 * the given root by id and stores it in the matching activity field, and unbind later clears those
 * fields again.
 */
package com.lanledex.charmmusic.Gonggongshipin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.R;

public class Haochang_BanzhouActivity_ViewBinding<T extends Haochang_BanzhouActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Haochang_BanzhouActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lanmu3Fanhui = Utils.findRequiredViewAsType(source, R.id.lanmu3_fanhui, "field 'lanmu3Fanhui'", ImageView.class);
    target.TextViewLanmu3 = Utils.findRequiredViewAsType(source, R.id.TextView_lanmu3, "field 'TextViewLanmu3'", TextView.class);
    target.rightTextViewlanmu3 = Utils.findRequiredViewAsType(source, R.id.right_TextViewlanmu3, "field 'rightTextViewlanmu3'", TextView.class);
    target.HaochangBanzhouRecyclerView = Utils.findRequiredViewAsType(source, R.id.Haochang_Banzhou_RecyclerView, "field 'HaochangBanzhouRecyclerView'", RecyclerView.class);
    target.HaochangBanzhouRoundImageView = Utils.findRequiredViewAsType(source, R.id.Haochang_Banzhou_RoundImageView, "field 'HaochangBanzhouRoundImageView'", RoundImageView.class);
    target.HaochangBanzhouTextView = Utils.findRequiredViewAsType(source, R.id.Haochang_Banzhou_TextView, "field 'HaochangBanzhouTextView'", TextView.class);
    target.HaochangBanzhouTextView1 = Utils.findRequiredViewAsType(source, R.id.Haochang_Banzhou_TextView1, "field 'HaochangBanzhouTextView1'", TextView.class);
    target.HaochangBanzhouButton = Utils.findRequiredViewAsType(source, R.id.Haochang_Banzhou_Button, "field 'HaochangBanzhouButton'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lanmu3Fanhui = null;
    target.TextViewLanmu3 = null;
    target.rightTextViewlanmu3 = null;
    target.HaochangBanzhouRecyclerView = null;
    target.HaochangBanzhouRoundImageView = null;
    target.HaochangBanzhouTextView = null;
    target.HaochangBanzhouTextView1 = null;
    target.HaochangBanzhouButton = null;

    // Dropping target marks the binding as spent and releases the activity reference.
    this.target = null;
  }
}
