/*
 * Connects GerenyemianActivity's @BindView fields and its @OnClick handler to the views of the
 * inflated layout. The constructor looks up each id in source, casts it to the field's type and
 * assigns it to the target. The four ids named in @OnClick also get a listener that forwards to
 * target.onClick, and their views are kept so unbind can detach them. unbind reverses all of this
 * and then drops the target.
 */
package com.lanledex.charmmusic.gerenyemian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.R;

public class GerenyemianActivity_ViewBinding<T extends GerenyemianActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind; null marks the binding as already cleared.
   */
  protected T target;

  /**
   * This and the three fields below are kept only so unbind can remove the listeners set in the
   * constructor.
   */
  private View lanmu4FanhuiClickView;

  private View guanzuTiaoClickView;

  private View fensiTiaoClickView;

  private View bianjiButtonClickView;

  @UiThread
  public GerenyemianActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.lanmu4_fanhui, "field 'lanmu4Fanhui' and method 'onClick'");
    target.lanmu4Fanhui = Utils.castView(view, R.id.lanmu4_fanhui, "field 'lanmu4Fanhui'", ImageView.class);
    lanmu4FanhuiClickView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one tap
    // cannot fire onClick twice, for example opening two list screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.TextViewLanmu4 = Utils.findRequiredViewAsType(source, R.id.TextView_lanmu4, "field 'TextViewLanmu4'", TextView.class);
    target.lanmuLinearLayout = Utils.findRequiredViewAsType(source, R.id.lanmu_LinearLayout, "field 'lanmuLinearLayout'", LinearLayout.class);
    target.tileteTextview = Utils.findRequiredViewAsType(source, R.id.tilete_Textview, "field 'tileteTextview'", TextView.class);
    target.guanzhufensiLinearLayout = Utils.findRequiredViewAsType(source, R.id.guanzhufensi_LinearLayout, "field 'guanzhufensiLinearLayout'", LinearLayout.class);
    // The three tab containers are bound as plain fields with no listener here; the activity wires
    // them itself in onCreate.
    target.mainactivityImTab1 = Utils.findRequiredViewAsType(source, R.id.mainactivity_Im_tab1, "field 'mainactivityImTab1'", ImageView.class);
    target.mainactivityTvTab1 = Utils.findRequiredViewAsType(source, R.id.mainactivity_tv_tab1, "field 'mainactivityTvTab1'", TextView.class);
    target.mainactivityTab1 = Utils.findRequiredViewAsType(source, R.id.mainactivity_tab1, "field 'mainactivityTab1'", LinearLayout.class);
    target.mainactivityImTab2 = Utils.findRequiredViewAsType(source, R.id.mainactivity_Im_tab2, "field 'mainactivityImTab2'", ImageView.class);
    target.mainactivityTvTab2 = Utils.findRequiredViewAsType(source, R.id.mainactivity_tv_tab2, "field 'mainactivityTvTab2'", TextView.class);
    target.mainactivityTab2 = Utils.findRequiredViewAsType(source, R.id.mainactivity_tab2, "field 'mainactivityTab2'", LinearLayout.class);
    target.mainactivityImTab3 = Utils.findRequiredViewAsType(source, R.id.mainactivity_Im_tab3, "field 'mainactivityImTab3'", ImageView.class);
    target.mainactivityTvTab3 = Utils.findRequiredViewAsType(source, R.id.mainactivity_tv_tab3, "field 'mainactivityTvTab3'", TextView.class);
    target.mainactivityTab3 = Utils.findRequiredViewAsType(source, R.id.mainactivity_tab3, "field 'mainactivityTab3'", LinearLayout.class);
    target.genzhuyeFrameLayout = Utils.findRequiredViewAsType(source, R.id.genzhuye_FrameLayout, "field 'genzhuyeFrameLayout'", FrameLayout.class);
    // Same pattern as the back arrow: bind the field, remember the view, and forward clicks to
    // onClick.
    view = Utils.findRequiredView(source, R.id.guanzu_tiao, "field 'guanzuTiao' and method 'onClick'");
    target.guanzuTiao = Utils.castView(view, R.id.guanzu_tiao, "field 'guanzuTiao'", LinearLayout.class);
    guanzuTiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fensi_tiao, "field 'fensiTiao' and method 'onClick'");
    target.fensiTiao = Utils.castView(view, R.id.fensi_tiao, "field 'fensiTiao'", LinearLayout.class);
    fensiTiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bianji_Button, "field 'bianjiButton' and method 'onClick'");
    // castView checks that the view really is a Button before the assignment.
    target.bianjiButton = Utils.castView(view, R.id.bianji_Button, "field 'bianjiButton'", Button.class);
    bianjiButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageUrlRoundImageView = Utils.findRequiredViewAsType(source, R.id.imageUrl_RoundImageView, "field 'imageUrlRoundImageView'", RoundImageView.class);
    target.followsTextView = Utils.findRequiredViewAsType(source, R.id.follows_TextView, "field 'followsTextView'", TextView.class);
    target.ifansTextView = Utils.findRequiredViewAsType(source, R.id.ifans_TextView, "field 'ifansTextView'", TextView.class);
    target.Imageviewbeijing = Utils.findRequiredViewAsType(source, R.id.Imageview_beijing, "field 'Imageviewbeijing'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of failing with a null dereference on the cleared click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field lets the activity drop its view references after unbinding.
    target.lanmu4Fanhui = null;
    target.TextViewLanmu4 = null;
    target.lanmuLinearLayout = null;
    target.tileteTextview = null;
    target.guanzhufensiLinearLayout = null;
    target.mainactivityImTab1 = null;
    target.mainactivityTvTab1 = null;
    target.mainactivityTab1 = null;
    target.mainactivityImTab2 = null;
    target.mainactivityTvTab2 = null;
    target.mainactivityTab2 = null;
    target.mainactivityImTab3 = null;
    target.mainactivityTvTab3 = null;
    target.mainactivityTab3 = null;
    target.genzhuyeFrameLayout = null;
    target.guanzuTiao = null;
    target.fensiTiao = null;
    target.bianjiButton = null;
    target.imageUrlRoundImageView = null;
    target.followsTextView = null;
    target.ifansTextView = null;
    target.Imageviewbeijing = null;

    // Listeners are removed so the views stop calling into the activity after unbinding.
    lanmu4FanhuiClickView.setOnClickListener(null);
    lanmu4FanhuiClickView = null;
    guanzuTiaoClickView.setOnClickListener(null);
    guanzuTiaoClickView = null;
    fensiTiaoClickView.setOnClickListener(null);
    fensiTiaoClickView = null;
    bianjiButtonClickView.setOnClickListener(null);
    bianjiButtonClickView = null;

    // Done last so that a later call reaches the guard above.
    this.target = null;
  }
}
