/*
 * Connects the activity's annotated fields to views in a layout and sends clicks to its onClick.
 * The constructor looks up each id in source, casts the view and assigns the field. Five clickable
 * views also get a listener and are kept in fields here, so unbind can remove those listeners
 * later. unbind clears every field and listener and may run only once for each binding.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class Tianjiagedan_fenleiActivity_ViewBinding<T extends Tianjiagedan_fenleiActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is also how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Held only so unbind can detach this view's click listener; the four fields below serve the
   * same purpose for the other clickable views.
   */
  private View view2131296910;

  private View view2131297048;

  private View view2131297239;

  private View view2131297234;

  private View view2131297230;

  @UiThread
  public Tianjiagedan_fenleiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the message names both the
    // field and the method, which helps locate a layout mismatch.
    view = Utils.findRequiredView(source, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui' and method 'onClick'");
    target.lanmu2Fanhui = Utils.castView(view, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui'", ImageView.class);
    view2131296910 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks; each listener forwards the
    // clicked view to target.onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no listener are looked up and cast in a single call, and no extra reference
    // to them is kept.
    target.lanmu2TextView = Utils.findRequiredViewAsType(source, R.id.lanmu2_TextView, "field 'lanmu2TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qingchu_ImageView1, "field 'qingchuImageView1' and method 'onClick'");
    target.qingchuImageView1 = Utils.castView(view, R.id.qingchu_ImageView1, "field 'qingchuImageView1'", ImageView.class);
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tianjiazuijinbofang_LinearLayout, "field 'tianjiazuijinbofangLinearLayout' and method 'onClick'");
    target.tianjiazuijinbofangLinearLayout = Utils.castView(view, R.id.tianjiazuijinbofang_LinearLayout, "field 'tianjiazuijinbofangLinearLayout'", LinearLayout.class);
    view2131297239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tianjiawodeshoucang_LinearLayout, "field 'tianjiawodeshoucangLinearLayout' and method 'onClick'");
    target.tianjiawodeshoucangLinearLayout = Utils.castView(view, R.id.tianjiawodeshoucang_LinearLayout, "field 'tianjiawodeshoucangLinearLayout'", LinearLayout.class);
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zuijinbofangTextView = Utils.findRequiredViewAsType(source, R.id.zuijinbofang_TextView, "field 'zuijinbofangTextView'", TextView.class);
    target.shoucangTextView = Utils.findRequiredViewAsType(source, R.id.shoucang_TextView, "field 'shoucangTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tianjia_password, "field 'tianjiaPassword' and method 'onClick'");
    target.tianjiaPassword = Utils.castView(view, R.id.tianjia_password, "field 'tianjiaPassword'", TextView.class);
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first call target is null, so calling unbind a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.lanmu2Fanhui = null;
    target.lanmu2TextView = null;
    target.qingchuImageView1 = null;
    target.tianjiazuijinbofangLinearLayout = null;
    target.tianjiawodeshoucangLinearLayout = null;
    target.zuijinbofangTextView = null;
    target.shoucangTextView = null;
    target.tianjiaPassword = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // captures target.
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;

    // Cleared last so that any later call to unbind is rejected by the check above.
    this.target = null;
  }
}
