/*
 * Binds ten views from an inflated XinzhongxinActivity layout to the activity's fields, and later
 * clears them. The constructor looks up each view by id inside source and casts it to its field's
 * type. unbind nulls those same fields and drops the target reference, so bindings can be cleared
 * only once. Any field added here must be set in the constructor and nulled in unbind.
 */
package com.lanledex.charmmusic.Home5fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.lanledex.charmmusic.Gongjulei.CircleImageView;
import com.lanledex.charmmusic.R;

public class XinzhongxinActivity_ViewBinding<T extends XinzhongxinActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public XinzhongxinActivity_ViewBinding(T target, View source) {
    this.target = target;

    // If the id is absent from source or the view has another type, findRequiredViewAsType fails
    // with an exception. The quoted text names the field in that error.
    target.lanmu2Fanhui = Utils.findRequiredViewAsType(source, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui'", ImageView.class);
    target.lanmu2TextView = Utils.findRequiredViewAsType(source, R.id.lanmu2_TextView, "field 'lanmu2TextView'", TextView.class);
    target.huiyuandianjidenglu = Utils.findRequiredViewAsType(source, R.id.huiyuandianji_denglu, "field 'huiyuandianjidenglu'", Button.class);
    target.huiyuanCircleImageView = Utils.findRequiredViewAsType(source, R.id.huiyuan_CircleImageView, "field 'huiyuanCircleImageView'", CircleImageView.class);
    target.huiyuanbannerBanner = Utils.findRequiredViewAsType(source, R.id.huiyuanbanner_Banner, "field 'huiyuanbannerBanner'", Banner.class);
    target.HuiyuantaocanRecyclerView = Utils.findRequiredViewAsType(source, R.id.Huiyuan_taocanRecyclerView, "field 'HuiyuantaocanRecyclerView'", RecyclerView.class);
    target.huiyuanquanyiRecyclerView = Utils.findRequiredViewAsType(source, R.id.huiyuan_quanyiRecyclerView, "field 'huiyuanquanyiRecyclerView'", RecyclerView.class);
    target.VipZunXiangRecyclerView = Utils.findRequiredViewAsType(source, R.id.VipZunXiang_RecyclerView, "field 'VipZunXiangRecyclerView'", RecyclerView.class);
    target.yonghumingTextView = Utils.findRequiredViewAsType(source, R.id.yonghuming_TextView, "field 'yonghumingTextView'", TextView.class);
    target.yonghumingTextView66 = Utils.findRequiredViewAsType(source, R.id.yonghuming_TextView66, "field 'yonghumingTextView66'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing below act on one reference.
    T target = this.target;
    // A second unbind reaches here with target already null, because the last line of this method
    // cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lanmu2Fanhui = null;
    target.lanmu2TextView = null;
    target.huiyuandianjidenglu = null;
    target.huiyuanCircleImageView = null;
    target.huiyuanbannerBanner = null;
    target.HuiyuantaocanRecyclerView = null;
    target.huiyuanquanyiRecyclerView = null;
    target.VipZunXiangRecyclerView = null;
    target.yonghumingTextView = null;
    target.yonghumingTextView66 = null;

    // Clearing last means a failure above leaves target set, so unbind can be retried.
    this.target = null;
  }
}
