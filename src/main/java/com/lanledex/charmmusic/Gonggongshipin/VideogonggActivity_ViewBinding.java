/*
 * Binds the views of a VideogonggActivity layout into the activity's fields, and sends clicks on
 * eleven of those views to the activity's single onClick method. The constructor looks up each
 * view by id under the given source view and casts it to the field's type. For each clickable view
 * it also keeps a reference in a private field and attaches a debouncing listener. unbind undoes
 * all of this: it clears the activity's fields, detaches every listener and drops the target. A
 * binding can therefore be unbound only once.
 */
package com.lanledex.charmmusic.Gonggongshipin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.holder.LandLayoutVideo;

/**
 * The type parameter lets the same binder fill any subclass of VideogonggActivity, because every
 * field is reached through T.
 */
public class VideogonggActivity_ViewBinding<T extends VideogonggActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind. A null value here is what marks the binding
   * as already cleared.
   */
  protected T target;

  /**
   * Each private View field keeps one clickable view, so unbind can remove its listener without
   * searching the layout again. Only views wired to onClick get such a field.
   */
  private View view2131296310;

  private View view2131296904;

  private View view2131296570;

  private View view2131297333;

  private View view2131297334;

  private View view2131297165;

  private View view2131297171;

  private View view2131297164;

  private View view2131297170;

  private View view2131296668;

  private View view2131296669;

  @UiThread
  public VideogonggActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A single scratch variable, reused for each clickable view so it can be cast, stored and
    // given a listener.
    View view;
    target.lanmu4Fanhui = Utils.findRequiredViewAsType(source, R.id.lanmu4_fanhui, "field 'lanmu4Fanhui'", ImageView.class);
    target.jiebanjiemianLinearLayout3 = Utils.findRequiredViewAsType(source, R.id.jiebanjiemian_LinearLayout3, "field 'jiebanjiemianLinearLayout3'", LinearLayout.class);
    target.juyuanshengkuangLinearLayout2 = Utils.findRequiredViewAsType(source, R.id.juyuanshengkuang_LinearLayout2, "field 'juyuanshengkuangLinearLayout2'", LinearLayout.class);
    target.yinyuejianyingLinearLayout1 = Utils.findRequiredViewAsType(source, R.id.yinyuejianying_LinearLayout1, "field 'yinyuejianyingLinearLayout1'", LinearLayout.class);
    target.sanpinglunRecyclerView = Utils.findRequiredViewAsType(source, R.id.sanpinglun_RecyclerView, "field 'sanpinglunRecyclerView'", RecyclerView.class);
    target.video2creatorTextView = Utils.findRequiredViewAsType(source, R.id.video2creator_TextView, "field 'video2creatorTextView'", TextView.class);
    target.video2introduceTextView = Utils.findRequiredViewAsType(source, R.id.video2introduce_TextView, "field 'video2introduceTextView'", TextView.class);
    target.tiaoti = Utils.findRequiredViewAsType(source, R.id.tiaoti, "field 'tiaoti'", TextView.class);
    target.LoginPinglunLEditText = Utils.findRequiredViewAsType(source, R.id.Login_pinglunL_editText, "field 'LoginPinglunLEditText'", EditText.class);
    // Lookup and cast are split here, unlike the plain fields, because the untyped view is also
    // kept and given a listener. The description mentions both the field and the method so an
    // error covers both uses.
    view = Utils.findRequiredView(source, R.id.Fasong_ANNIU, "field 'FasongANNIU' and method 'onClick'");
    target.FasongANNIU = Utils.castView(view, R.id.Fasong_ANNIU, "field 'FasongANNIU'", Button.class);
    view2131296310 = view;
    // Every listener forwards the clicked view to the same target.onClick, so the activity must
    // tell clicks apart by the view it receives. The debouncing base class passes the click
    // through doClick and keeps rapid repeat taps from all reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.zhuchuangTextView = Utils.findRequiredViewAsType(source, R.id.zhuchuang_TextView, "field 'zhuchuangTextView'", TextView.class);
    target.jianjieneirongTextView = Utils.findRequiredViewAsType(source, R.id.jianjieneirong_TextView, "field 'jianjieneirongTextView'", TextView.class);
    target.xuegouTextView = Utils.findRequiredViewAsType(source, R.id.xuegou_TextView, "field 'xuegouTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kecheng_button, "field 'kechengbutton' and method 'onClick'");
    target.kechengbutton = Utils.castView(view, R.id.kecheng_button, "field 'kechengbutton'", Button.class);
    view2131296904 = view;
    // Same pattern as the send button: the view is stored for unbind and its click goes to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dati_button, "field 'datibutton' and method 'onClick'");
    target.datibutton = Utils.castView(view, R.id.dati_button, "field 'datibutton'", Button.class);
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.video2creatorLinearLayout = Utils.findRequiredViewAsType(source, R.id.video2creator_LinearLayout, "field 'video2creatorLinearLayout'", LinearLayout.class);
    // The favourite image and its text label below are both wired to onClick, so a tap on either
    // one arrives at the activity as a separate view.
    view = Utils.findRequiredView(source, R.id.video2shoucang_ImageView, "field 'video2shoucangImageView' and method 'onClick'");
    target.video2shoucangImageView = Utils.castView(view, R.id.video2shoucang_ImageView, "field 'video2shoucangImageView'", ImageView.class);
    view2131297333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video2shoucang_TextView, "field 'video2shoucangTextView' and method 'onClick'");
    target.video2shoucangTextView = Utils.castView(view, R.id.video2shoucang_TextView, "field 'video2shoucangTextView'", TextView.class);
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.video2pinglunTextview = Utils.findRequiredViewAsType(source, R.id.video2pinglun_Textview, "field 'video2pinglunTextview'", TextView.class);
    // The view pairs ending in 3 and 1 follow the same image-plus-text wiring, each with its own
    // stored reference.
    view = Utils.findRequiredView(source, R.id.shoucang_ImageView3, "field 'shoucangImageView3' and method 'onClick'");
    target.shoucangImageView3 = Utils.castView(view, R.id.shoucang_ImageView3, "field 'shoucangImageView3'", ImageView.class);
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucang_TextView3, "field 'shoucangTextView3' and method 'onClick'");
    target.shoucangTextView3 = Utils.castView(view, R.id.shoucang_TextView3, "field 'shoucangTextView3'", TextView.class);
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.qinglunTextView3 = Utils.findRequiredViewAsType(source, R.id.qinglun_TextView3, "field 'qinglunTextView3'", TextView.class);
    target.pinglunshuTextView = Utils.findRequiredViewAsType(source, R.id.pinglunshu_TextView, "field 'pinglunshuTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shoucang_ImageView1, "field 'shoucangImageView1' and method 'onClick'");
    target.shoucangImageView1 = Utils.castView(view, R.id.shoucang_ImageView1, "field 'shoucangImageView1'", ImageView.class);
    view2131297164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucang_TextView1, "field 'shoucangTextView1' and method 'onClick'");
    target.shoucangTextView1 = Utils.castView(view, R.id.shoucang_TextView1, "field 'shoucangTextView1'", TextView.class);
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pinglunTextView1 = Utils.findRequiredViewAsType(source, R.id.pinglun_TextView1, "field 'pinglunTextView1'", TextView.class);
    // The layout must hold a LandLayoutVideo at this id, or castView fails in the same way as for
    // the standard widgets.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", LandLayoutVideo.class);
    // The refresh layout comes from the tkrefreshlayout library, and the layout must declare it at
    // this id.
    target.pinglunTwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pinglun_TwinklingRefreshLayout, "field 'pinglunTwinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.pinglunLinearLayoutquanbu = Utils.findRequiredViewAsType(source, R.id.pinglun_LinearLayoutquanbu, "field 'pinglunLinearLayoutquanbu'", LinearLayout.class);
    target.pinglunLinearLayoutquanbu2 = Utils.findRequiredViewAsType(source, R.id.pinglun_LinearLayoutquanbu2, "field 'pinglunLinearLayoutquanbu2'", LinearLayout.class);
    target.pinglunLinearLayoutquanbu3 = Utils.findRequiredViewAsType(source, R.id.pinglun_LinearLayoutquanbu3, "field 'pinglunLinearLayoutquanbu3'", LinearLayout.class);
    // Only the first two share layouts take clicks. The third, bound at the end, is a plain field
    // with no listener.
    view = Utils.findRequiredView(source, R.id.fenxiangshuju_LinearLayout, "field 'fenxiangshujuLinearLayout' and method 'onClick'");
    target.fenxiangshujuLinearLayout = Utils.castView(view, R.id.fenxiangshuju_LinearLayout, "field 'fenxiangshujuLinearLayout'", LinearLayout.class);
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiangshuju_LinearLayout2, "field 'fenxiangshujuLinearLayout2' and method 'onClick'");
    target.fenxiangshujuLinearLayout2 = Utils.castView(view, R.id.fenxiangshuju_LinearLayout2, "field 'fenxiangshujuLinearLayout2'", LinearLayout.class);
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.fenxiangshujuLinearLayout3 = Utils.findRequiredViewAsType(source, R.id.fenxiangshuju_LinearLayout3, "field 'fenxiangshujuLinearLayout3'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reads the field into a local so the null check and all the clearing below use one reference.
    T target = this.target;
    // Because target is set to null at the end, a second unbind call fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity no longer refers to views from this layout after
    // unbind. The list matches the fields assigned in the constructor.
    target.lanmu4Fanhui = null;
    target.jiebanjiemianLinearLayout3 = null;
    target.juyuanshengkuangLinearLayout2 = null;
    target.yinyuejianyingLinearLayout1 = null;
    target.sanpinglunRecyclerView = null;
    target.video2creatorTextView = null;
    target.video2introduceTextView = null;
    target.tiaoti = null;
    target.LoginPinglunLEditText = null;
    target.FasongANNIU = null;
    target.zhuchuangTextView = null;
    target.jianjieneirongTextView = null;
    target.xuegouTextView = null;
    target.kechengbutton = null;
    target.datibutton = null;
    target.video2creatorLinearLayout = null;
    target.video2shoucangImageView = null;
    target.video2shoucangTextView = null;
    target.video2pinglunTextview = null;
    target.shoucangImageView3 = null;
    target.shoucangTextView3 = null;
    target.qinglunTextView3 = null;
    target.pinglunshuTextView = null;
    target.shoucangImageView1 = null;
    target.shoucangTextView1 = null;
    target.pinglunTextView1 = null;
    target.detailPlayer = null;
    target.pinglunTwinklingRefreshLayout = null;
    target.pinglunLinearLayoutquanbu = null;
    target.pinglunLinearLayoutquanbu2 = null;
    target.pinglunLinearLayoutquanbu3 = null;
    target.fenxiangshujuLinearLayout = null;
    target.fenxiangshujuLinearLayout2 = null;
    target.fenxiangshujuLinearLayout3 = null;

    // Each listener is an anonymous class that captures target. Removing it before dropping the
    // stored view breaks the link from the view back to the activity.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;

    // The last step, and the one the null check above relies on to detect a repeated unbind.
    this.target = null;
  }
}
