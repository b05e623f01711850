/*
 * Binds the five @BindView fields of FensiheGuanzhuActivity to views in its layout, reached
 * through ButterKnife.bind in onCreate, and clears those fields again on unbind.
 */
package com.lanledex.charmmusic.gerenyemian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lanledex.charmmusic.R;

public class FensiheGuanzhuActivity_ViewBinding<T extends FensiheGuanzhuActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FensiheGuanzhuActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view has another
    // type, so the layout must keep all five ids with these types.
    target.lanmu2Fanhui = Utils.findRequiredViewAsType(source, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui'", ImageView.class);
    target.lanmu2TextView = Utils.findRequiredViewAsType(source, R.id.lanmu2_TextView, "field 'lanmu2TextView'", TextView.class);
    target.guanzhuhefensiRelativeLayout = Utils.findRequiredViewAsType(source, R.id.guanzhuhefensi_RelativeLayout, "field 'guanzhuhefensiRelativeLayout'", RecyclerView.class);
    target.fensiguanzhuTwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fensiguanzhu_TwinklingRefreshLayout, "field 'fensiguanzhuTwinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.meiyoushujuTextView = Utils.findRequiredViewAsType(source, R.id.meiyoushuju_TextView, "field 'meiyoushujuTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lanmu2Fanhui = null;
    target.lanmu2TextView = null;
    target.guanzhuhefensiRelativeLayout = null;
    target.fensiguanzhuTwinklingRefreshLayout = null;
    target.meiyoushujuTextView = null;

    // Dropping the target ends this binding's reference to the activity.
    this.target = null;
  }
}
