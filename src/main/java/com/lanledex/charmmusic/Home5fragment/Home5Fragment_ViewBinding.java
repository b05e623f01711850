/*
 * Connects a Home5Fragment to its inflated layout. The constructor finds twenty views by ID in
 * source, casts each one and stores it in a field of target. It also attaches a debouncing click
 * listener to ten of them, and each of those listeners forwards to target.onClick. Those ten views
 * are kept in fields of this class so that unbind can later remove their listeners, null every
 * bound field of target, and finally drop target. unbind may run only once; a second call throws.
 */
package com.lanledex.charmmusic.Home5fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.Gongjulei.CircleImageView;
import com.lanledex.charmmusic.R;

public class Home5Fragment_ViewBinding<T extends Home5Fragment> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of these ten View fields holds one clickable view, kept only so unbind can detach its
   * listener.
   */
  private View view2131297134;

  private View view2131297386;

  private View view2131296770;

  private View view2131297461;

  private View view2131297368;

  private View view2131297366;

  private View view2131296292;

  private View view2131296583;

  private View view2131296289;

  private View view2131296582;

  /**
   * Must run on the UI thread because it reads the view tree and sets listeners. source is the
   * root to search, and target receives the found views.
   */
  @UiThread
  public Home5Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException whose message includes the description
    // string if the ID is absent from source. castView throws if the view is not of the given
    // class.
    view = Utils.findRequiredView(source, R.id.shezhi_ImageView, "field 'shezhiImageView' and method 'onClick'");
    target.shezhiImageView = Utils.castView(view, R.id.shezhi_ImageView, "field 'shezhiImageView'", ImageView.class);
    view2131297134 = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before its reset
    // is posted to the main thread, so a double tap calls target.onClick once. The tapped view is
    // passed through, so one handler receives all ten clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CircleImageView_portraitf, "field 'CircleImageViewPortraitf' and method 'onClick'");
    target.CircleImageViewPortraitf = Utils.castView(view, R.id.CircleImageView_portraitf, "field 'CircleImageViewPortraitf'", CircleImageView.class);
    view2131296289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType performs the lookup and cast in one step. Views bound this way get no
    // click listener in this class.
    target.WeiDengluButton = Utils.findRequiredViewAsType(source, R.id.WeiDenglu_Button, "field 'WeiDengluButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.Denglu_LinearLayout, "field 'DengluLinearLayout' and method 'onClick'");
    target.DengluLinearLayout = Utils.castView(view, R.id.Denglu_LinearLayout, "field 'DengluLinearLayout'", LinearLayout.class);
    view2131296292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuijinbofang_LinearLayout, "field 'zuijinbofangLinearLayout' and method 'onClick'");
    target.zuijinbofangLinearLayout = Utils.castView(view, R.id.zuijinbofang_LinearLayout, "field 'zuijinbofangLinearLayout'", LinearLayout.class);
    view2131297461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodeshoucang_LinearLayout, "field 'wodeshoucangLinearLayout' and method 'onClick'");
    target.wodeshoucangLinearLayout = Utils.castView(view, R.id.wodeshoucang_LinearLayout, "field 'wodeshoucangLinearLayout'", LinearLayout.class);
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodedingyue_LinearLayout, "field 'wodedingyueLinearLayout' and method 'onClick'");
    target.wodedingyueLinearLayout = Utils.castView(view, R.id.wodedingyue_LinearLayout, "field 'wodedingyueLinearLayout'", LinearLayout.class);
    view2131297366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView and the count text views below are only stored; no listener is attached to
    // them here.
    target.gedanRecyclerView = Utils.findRequiredViewAsType(source, R.id.gedan_RecyclerView, "field 'gedanRecyclerView'", RecyclerView.class);
    target.guanzhushuTextView = Utils.findRequiredViewAsType(source, R.id.guanzhushu_TextView, "field 'guanzhushuTextView'", TextView.class);
    target.fensishuTextView = Utils.findRequiredViewAsType(source, R.id.fensishu_TextView, "field 'fensishuTextView'", TextView.class);
    target.zuijinbofangshuTextView = Utils.findRequiredViewAsType(source, R.id.zuijinbofangshu_TextView, "field 'zuijinbofangshuTextView'", TextView.class);
    target.wodeshoucangshuTextView = Utils.findRequiredViewAsType(source, R.id.wodeshoucangshu_TextView, "field 'wodeshoucangshuTextView'", TextView.class);
    target.wodedingyueshuTextView = Utils.findRequiredViewAsType(source, R.id.wodedingyueshu_TextView, "field 'wodedingyueshuTextView'", TextView.class);
    target.mingziYonghu = Utils.findRequiredViewAsType(source, R.id.mingzi_yonghu, "field 'mingziYonghu'", TextView.class);
    // Lookups happen in this fixed order, so a missing ID fails on the first absent view and the
    // fields after it stay unset.
    view = Utils.findRequiredView(source, R.id.xinjian_danchuang, "field 'xinjianDanchuang' and method 'onClick'");
    target.xinjianDanchuang = Utils.castView(view, R.id.xinjian_danchuang, "field 'xinjianDanchuang'", TextView.class);
    view2131297386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanli_gedan, "field 'guanliGedan' and method 'onClick'");
    target.guanliGedan = Utils.castView(view, R.id.guanli_gedan, "field 'guanliGedan'", TextView.class);
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianjiguanzhu, "field 'dianjiguanzhu' and method 'onClick'");
    target.dianjiguanzhu = Utils.castView(view, R.id.dianjiguanzhu, "field 'dianjiguanzhu'", LinearLayout.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianjifensi, "field 'dianjifensi' and method 'onClick'");
    target.dianjifensi = Utils.castView(view, R.id.dianjifensi, "field 'dianjifensi'", LinearLayout.class);
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two bindings are likewise field-only, with no click handling here.
    target.DianjiviphuiyuanButton = Utils.findRequiredViewAsType(source, R.id.Dianji_viphuiyuanButton, "field 'DianjiviphuiyuanButton'", Button.class);
    target.QUANBTextView = Utils.findRequiredViewAsType(source, R.id.QUANB_TextView, "field 'QUANBTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so the null check and the field clearing use the same reference.
    T target = this.target;
    // A second call hits this check, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all twenty fields set in the constructor, so the fragment stops referencing views of a
    // layout it no longer shows.
    target.shezhiImageView = null;
    target.CircleImageViewPortraitf = null;
    target.WeiDengluButton = null;
    target.DengluLinearLayout = null;
    target.zuijinbofangLinearLayout = null;
    target.wodeshoucangLinearLayout = null;
    target.wodedingyueLinearLayout = null;
    target.gedanRecyclerView = null;
    target.guanzhushuTextView = null;
    target.fensishuTextView = null;
    target.zuijinbofangshuTextView = null;
    target.wodeshoucangshuTextView = null;
    target.wodedingyueshuTextView = null;
    target.mingziYonghu = null;
    target.xinjianDanchuang = null;
    target.guanliGedan = null;
    target.dianjiguanzhu = null;
    target.dianjifensi = null;
    target.DianjiviphuiyuanButton = null;
    target.QUANBTextView = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which captures target,
    // from the view. This keeps the view from holding the fragment.
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
    view2131296289.setOnClickListener(null);
    view2131296289 = null;
    view2131296292.setOnClickListener(null);
    view2131296292 = null;
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
    view2131297386.setOnClickListener(null);
    view2131297386 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;

    // Cleared last, so the check at the top stops any later call.
    this.target = null;
  }
}
