/*
 * Connects views found in an inflated layout to the fields of a GonggyueActivity and routes clicks
 * on nine of them to its onClick method. The constructor runs top to bottom through the layout ids
 * and assigns each result straight into a target field. A view that is also clickable is looked up
 * once, cast into its field, given a debouncing listener and saved in a private field here. unbind
 * then nulls all forty target fields, removes the nine listeners through those saved references
 * and drops the target. Because that last step leaves target null, a second unbind call throws
 * instead of acting again.
 */
package com.lanledex.charmmusic.Gonggonggequleibiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.R;

public class GonggyueActivity_ViewBinding<T extends GonggyueActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to detect a repeated call.
   */
  protected T target;

  /**
   * The nine View fields below keep only the views that received a click listener, one per
   * listener, so unbind can detach each one.
   */
  private View view2131296912;

  private View view2131296724;

  private View view2131297050;

  private View view2131297051;

  private View view2131296657;

  private View view2131296666;

  private View view2131297172;

  private View view2131297169;

  private View view2131297054;

  /**
   * Must run on the UI thread. Each required lookup throws if the id is absent under source or the
   * view has the wrong class, so a layout missing any of these ids fails here instead of leaving a
   * null field.
   */
  @UiThread
  public GonggyueActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views with no click handling use findRequiredViewAsType, which finds and casts in one step;
    // they are not kept in this class.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // For a clickable view the plain lookup comes first so the same View object can be both cast
    // into the typed field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.lanmu4_fanhui, "field 'lanmu4Fanhui' and method 'onClick'");
    target.lanmu4Fanhui = Utils.castView(view, R.id.lanmu4_fanhui, "field 'lanmu4Fanhui'", ImageView.class);
    view2131296912 = view;
    // Every listener calls the same target.onClick, so onClick tells these nine views apart from
    // the View it is given. The debouncing wrapper lets a burst of quick taps through as one
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.TextViewLanmu4 = Utils.findRequiredViewAsType(source, R.id.TextView_lanmu4, "field 'TextViewLanmu4'", TextView.class);
    target.rightTextViewlanmu3 = Utils.findRequiredViewAsType(source, R.id.right_TextViewlanmu3, "field 'rightTextViewlanmu3'", TextView.class);
    target.tupianRoundImageView = Utils.findRequiredViewAsType(source, R.id.tupian_RoundImageView, "field 'tupianRoundImageView'", RoundImageView.class);
    target.button1yinyue = Utils.findRequiredViewAsType(source, R.id.button_1yinyue, "field 'button1yinyue'", RadioButton.class);
    target.button2yinyue = Utils.findRequiredViewAsType(source, R.id.button_2yinyue, "field 'button2yinyue'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.bofangquanbuLinearLayout = Utils.findRequiredViewAsType(source, R.id.bofangquanbu_LinearLayout, "field 'bofangquanbuLinearLayout'", LinearLayout.class);
    // Looked up without a cast, so xianView is typed as a plain View and any view class in the
    // layout is accepted.
    target.xianView = Utils.findRequiredView(source, R.id.xian_view, "field 'xianView'");
    target.diantaiyinyueRecyclerView = Utils.findRequiredViewAsType(source, R.id.diantaiyinyue_RecyclerView, "field 'diantaiyinyueRecyclerView'", RecyclerView.class);
    target.jiemuLinearLayout = Utils.findRequiredViewAsType(source, R.id.jiemu_LinearLayout, "field 'jiemuLinearLayout'", LinearLayout.class);
    target.xiangqingLinearLayout = Utils.findRequiredViewAsType(source, R.id.xiangqing_LinearLayout, "field 'xiangqingLinearLayout'", LinearLayout.class);
    // Same pattern as lanmu4_fanhui: look up, cast, save, then attach the forwarding listener. The
    // same steps repeat for the six clickable views that follow.
    view = Utils.findRequiredView(source, R.id.genghuan_TextView, "field 'genghuanTextView' and method 'onClick'");
    target.genghuanTextView = Utils.castView(view, R.id.genghuan_TextView, "field 'genghuanTextView'", TextView.class);
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qinglun_ImageView, "field 'qinglunImageView' and method 'onClick'");
    target.qinglunImageView = Utils.castView(view, R.id.qinglun_ImageView, "field 'qinglunImageView'", ImageView.class);
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qinglun_TextView, "field 'qinglunTextView' and method 'onClick'");
    target.qinglunTextView = Utils.castView(view, R.id.qinglun_TextView, "field 'qinglunTextView'", TextView.class);
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang_ImageView, "field 'fenxiangImageView' and method 'onClick'");
    target.fenxiangImageView = Utils.castView(view, R.id.fenxiang_ImageView, "field 'fenxiangImageView'", ImageView.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang_TextView, "field 'fenxiangTextView' and method 'onClick'");
    target.fenxiangTextView = Utils.castView(view, R.id.fenxiang_TextView, "field 'fenxiangTextView'", TextView.class);
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucang_dingyue, "field 'shoucangDingyue' and method 'onClick'");
    target.shoucangDingyue = Utils.castView(view, R.id.shoucang_dingyue, "field 'shoucangDingyue'", ImageView.class);
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucang_TextView, "field 'shoucangTextView' and method 'onClick'");
    target.shoucangTextView = Utils.castView(view, R.id.shoucang_TextView, "field 'shoucangTextView'", TextView.class);
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here to the quanbu_LinearLayout lookup the views are display-only, so each is found and
    // cast without a listener.
    target.accountTextView = Utils.findRequiredViewAsType(source, R.id.account_TextView, "field 'accountTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_TextView, "field 'titleTextView'", TextView.class);
    target.accountTextViewXQ = Utils.findRequiredViewAsType(source, R.id.account_TextViewXQ, "field 'accountTextViewXQ'", TextView.class);
    target.labelTextViewXQ = Utils.findRequiredViewAsType(source, R.id.label_TextViewXQ, "field 'labelTextViewXQ'", TextView.class);
    target.zhuxianbiaopian = Utils.findRequiredViewAsType(source, R.id.zhuxian_biaopian, "field 'zhuxianbiaopian'", TextView.class);
    target.zhuxianzhubo = Utils.findRequiredViewAsType(source, R.id.zhuxian_zhubo, "field 'zhuxianzhubo'", TextView.class);
    target.infoTextViewXQ = Utils.findRequiredViewAsType(source, R.id.info_TextViewXQ, "field 'infoTextViewXQ'", TextView.class);
    target.xiangqinghaotingLinearLayout = Utils.findRequiredViewAsType(source, R.id.xiangqinghaoting_LinearLayout, "field 'xiangqinghaotingLinearLayout'", LinearLayout.class);
    target.firstTitleTextView = Utils.findRequiredViewAsType(source, R.id.firstTitle_TextView, "field 'firstTitleTextView'", TextView.class);
    target.foreignTitleTextView = Utils.findRequiredViewAsType(source, R.id.foreignTitle_TextView, "field 'foreignTitleTextView'", TextView.class);
    target.speedTextView = Utils.findRequiredViewAsType(source, R.id.speed_TextView, "field 'speedTextView'", TextView.class);
    target.publishTextView = Utils.findRequiredViewAsType(source, R.id.publish_TextView, "field 'publishTextView'", TextView.class);
    target.infoChubanxuhao = Utils.findRequiredViewAsType(source, R.id.info_chubanxuhao, "field 'infoChubanxuhao'", TextView.class);
    target.infoMupanxuhao = Utils.findRequiredViewAsType(source, R.id.info_mupanxuhao, "field 'infoMupanxuhao'", TextView.class);
    target.infoChubanshijian = Utils.findRequiredViewAsType(source, R.id.info_chubanshijian, "field 'infoChubanshijian'", TextView.class);
    target.infoZaibanshijian = Utils.findRequiredViewAsType(source, R.id.info_zaibanshijian, "field 'infoZaibanshijian'", TextView.class);
    target.infoCaizhi = Utils.findRequiredViewAsType(source, R.id.info_caizhi, "field 'infoCaizhi'", TextView.class);
    target.infoChicun = Utils.findRequiredViewAsType(source, R.id.info_chicun, "field 'infoChicun'", TextView.class);
    target.infoBaocunzhuangkuang = Utils.findRequiredViewAsType(source, R.id.info_baocunzhuangkuang, "field 'infoBaocunzhuangkuang'", TextView.class);
    // The one clickable LinearLayout; it is cast to LinearLayout and routed to onClick like the
    // image and text views above.
    view = Utils.findRequiredView(source, R.id.quanbu_LinearLayout, "field 'quanbuLinearLayout' and method 'onClick'");
    target.quanbuLinearLayout = Utils.castView(view, R.id.quanbu_LinearLayout, "field 'quanbuLinearLayout'", LinearLayout.class);
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Overrides must call this version, since it is the only place the bound fields and listeners
   * are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check relies on the last line of this method clearing target; calling unbind twice
    // ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled, including the clickable ones, so the activity
    // stops referencing the views of its layout.
    target.image = null;
    target.lanmu4Fanhui = null;
    target.TextViewLanmu4 = null;
    target.rightTextViewlanmu3 = null;
    target.tupianRoundImageView = null;
    target.button1yinyue = null;
    target.button2yinyue = null;
    target.radioGroup = null;
    target.bofangquanbuLinearLayout = null;
    target.xianView = null;
    target.diantaiyinyueRecyclerView = null;
    target.jiemuLinearLayout = null;
    target.xiangqingLinearLayout = null;
    target.genghuanTextView = null;
    target.qinglunImageView = null;
    target.qinglunTextView = null;
    target.fenxiangImageView = null;
    target.fenxiangTextView = null;
    target.shoucangDingyue = null;
    target.shoucangTextView = null;
    target.accountTextView = null;
    target.titleTextView = null;
    target.accountTextViewXQ = null;
    target.labelTextViewXQ = null;
    target.zhuxianbiaopian = null;
    target.zhuxianzhubo = null;
    target.infoTextViewXQ = null;
    target.xiangqinghaotingLinearLayout = null;
    target.firstTitleTextView = null;
    target.foreignTitleTextView = null;
    target.speedTextView = null;
    target.publishTextView = null;
    target.infoChubanxuhao = null;
    target.infoMupanxuhao = null;
    target.infoChubanshijian = null;
    target.infoZaibanshijian = null;
    target.infoCaizhi = null;
    target.infoChicun = null;
    target.infoBaocunzhuangkuang = null;
    target.quanbuLinearLayout = null;

    // Each saved view has its listener cleared before the reference is dropped; each listener's
    // doClick refers to the target, so a view kept elsewhere would otherwise hold the activity in
    // memory.
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;

    // Done last, after the fields and listeners are cleared, so a failure in an earlier step
    // leaves target set.
    this.target = null;
  }
}
