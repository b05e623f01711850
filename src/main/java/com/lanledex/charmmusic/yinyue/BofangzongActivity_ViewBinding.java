/*
 * Binds views of the player screen to fields of a BofangzongActivity using ButterKnife's internal
 * helpers. The constructor finds each view in source by id and stores 17 of them in target fields.
 * It gives 11 clickable views a DebouncingOnClickListener, and each of these calls target.onClick
 * with the clicked view. It also keeps every clickable view in its own private field, so that
 * unbind can detach those listeners. unbind clears all of this, and a second call throws.
 */
package com.lanledex.charmmusic.yinyue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

/**
 * Generic in T, so an activity that extends BofangzongActivity can be bound with its own type.
 */
public class BofangzongActivity_ViewBinding<T extends BofangzongActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These private fields exist so unbind can reach every clickable view. Four of them, the two
   * collect views, the comment text and the play/pause view, have no field on the target.
   */
  private View bofangPinglunImageviewView;

  private View bofangXunhuanView;

  private View bofangShangyiquView;

  private View bofangXiayishouView;

  private View bofangLiebiaoView;

  private View bofangFenxiangImageViewView;

  private View bofangFenxiangTextViewView;

  private View bofangShoucangImageviewView;

  private View bofangShoucangTextviewView;

  private View bofangPinglunTextviewView;

  private View bofangBofangzantingView;

  /**
   * Must run on the main thread, after the activity's layout is in place inside source.
   */
  @UiThread
  public BofangzongActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view before it is stored in its own field.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has the
    // wrong type, so a layout mismatch fails at binding rather than at first use.
    target.albumArt = Utils.findRequiredViewAsType(source, R.id.albumArt, "field 'albumArt'", ImageView.class);
    target.bofangFanghui = Utils.findRequiredViewAsType(source, R.id.bofang_fanghui, "field 'bofangFanghui'", ImageView.class);
    target.bofangGeci = Utils.findRequiredViewAsType(source, R.id.bofang_geci, "field 'bofangGeci'", TextView.class);
    target.bofangJianshu = Utils.findRequiredViewAsType(source, R.id.bofang_jianshu, "field 'bofangJianshu'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // The description names both the field and the method, so an error message for a missing view
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.bofang_pinglunImageview, "field 'bofangPinglunImageview' and method 'onClick'");
    // castView checks the type of a view already found, so the lookup is not repeated.
    target.bofangPinglunImageview = Utils.castView(view, R.id.bofang_pinglunImageview, "field 'bofangPinglunImageview'", ImageView.class);
    bofangPinglunImageviewView = view;
    // DebouncingOnClickListener shares one flag across all its instances. A second tap posted in
    // the same frame, on any bound view, is dropped. All clickable views share one onClick, which
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The time labels and the progress bar are bound without any listener here.
    target.bofangtvTimeStart = Utils.findRequiredViewAsType(source, R.id.bofangtv_time_start, "field 'bofangtvTimeStart'", TextView.class);
    target.bofangsbProgress = Utils.findRequiredViewAsType(source, R.id.bofangsb_progress, "field 'bofangsbProgress'", SeekBar.class);
    target.bofangtvTimeEnd = Utils.findRequiredViewAsType(source, R.id.bofangtv_time_end, "field 'bofangtvTimeEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bofang_xunhuan, "field 'bofangXunhuan' and method 'onClick'");
    target.bofangXunhuan = Utils.castView(view, R.id.bofang_xunhuan, "field 'bofangXunhuan'", ImageView.class);
    bofangXunhuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bofang_shangyiqu, "field 'bofangShangyiqu' and method 'onClick'");
    target.bofangShangyiqu = Utils.castView(view, R.id.bofang_shangyiqu, "field 'bofangShangyiqu'", ImageView.class);
    bofangShangyiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bofang_xiayishou, "field 'bofangXiayishou' and method 'onClick'");
    target.bofangXiayishou = Utils.castView(view, R.id.bofang_xiayishou, "field 'bofangXiayishou'", ImageView.class);
    bofangXiayishouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bofang_liebiao, "field 'bofangLiebiao' and method 'onClick'");
    target.bofangLiebiao = Utils.castView(view, R.id.bofang_liebiao, "field 'bofangLiebiao'", ImageView.class);
    bofangLiebiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bofang_fenxiangImageView, "field 'bofangFenxiangImageView' and method 'onClick'");
    target.bofangFenxiangImageView = Utils.castView(view, R.id.bofang_fenxiangImageView, "field 'bofangFenxiangImageView'", ImageView.class);
    bofangFenxiangImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bofang_fenxiangTextView, "field 'bofangFenxiangTextView' and method 'onClick'");
    target.bofangFenxiangTextView = Utils.castView(view, R.id.bofang_fenxiangTextView, "field 'bofangFenxiangTextView'", TextView.class);
    bofangFenxiangTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lanmuLinearLayout = Utils.findRequiredViewAsType(source, R.id.lanmu_LinearLayout, "field 'lanmuLinearLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The description mentions only the method, because this view is wired for clicks but has no
    // field on the target.
    view = Utils.findRequiredView(source, R.id.bofang_shoucangImageview, "method 'onClick'");
    bofangShoucangImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bofang_shoucangTextview, "method 'onClick'");
    bofangShoucangTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bofang_pinglunTextview, "method 'onClick'");
    bofangPinglunTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The play/pause view is also bound only for clicks.
    view = Utils.findRequiredView(source, R.id.bofang_bofangzanting, "method 'onClick'");
    bofangBofangzantingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after the target was cleared, throws instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the activity no longer holds views from the old layout.
    target.albumArt = null;
    target.bofangFanghui = null;
    target.bofangGeci = null;
    target.bofangJianshu = null;
    target.ivMore = null;
    target.bofangPinglunImageview = null;
    target.bofangtvTimeStart = null;
    target.bofangsbProgress = null;
    target.bofangtvTimeEnd = null;
    target.bofangXunhuan = null;
    target.bofangShangyiqu = null;
    target.bofangXiayishou = null;
    target.bofangLiebiao = null;
    target.bofangFenxiangImageView = null;
    target.bofangFenxiangTextView = null;
    target.lanmuLinearLayout = null;
    target.viewPager = null;

    // Each listener captures the target, so it is detached before the view is dropped. Otherwise a
    // view that outlives the binding would keep the activity reachable.
    bofangPinglunImageviewView.setOnClickListener(null);
    bofangPinglunImageviewView = null;
    bofangXunhuanView.setOnClickListener(null);
    bofangXunhuanView = null;
    bofangShangyiquView.setOnClickListener(null);
    bofangShangyiquView = null;
    bofangXiayishouView.setOnClickListener(null);
    bofangXiayishouView = null;
    bofangLiebiaoView.setOnClickListener(null);
    bofangLiebiaoView = null;
    bofangFenxiangImageViewView.setOnClickListener(null);
    bofangFenxiangImageViewView = null;
    bofangFenxiangTextViewView.setOnClickListener(null);
    bofangFenxiangTextViewView = null;
    bofangShoucangImageviewView.setOnClickListener(null);
    bofangShoucangImageviewView = null;
    bofangShoucangTextviewView.setOnClickListener(null);
    bofangShoucangTextviewView = null;
    bofangPinglunTextviewView.setOnClickListener(null);
    bofangPinglunTextviewView = null;
    bofangBofangzantingView.setOnClickListener(null);
    bofangBofangzantingView = null;

    // Marks the binding as cleared for the check above.
    this.target = null;
  }
}
