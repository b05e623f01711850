/*
 * Connects DingshiguanbiActivity to the views of an inflated layout. The constructor finds each
 * required view by id, casts it and stores it in a field of the target. For eight clickable views
 * it also installs a debouncing listener that forwards every click to the target's single onClick.
 * Those eight views are also kept in private fields of this object so unbind can later detach
 * their listeners. unbind may be called at most once after construction: it nulls the target's
 * view fields, clears those listeners and drops the target, and a second call throws.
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

public class DingshiguanbiActivity_ViewBinding<T extends DingshiguanbiActivity> implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a repeated unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each private View field from here down holds one of the eight clickable views, kept only so
   * unbind can remove its click listener and release it.
   */
  private View view2131296910;

  private View view2131296483;

  private View view2131296750;

  private View view2131296752;

  private View view2131296754;

  private View view2131296756;

  private View view2131296758;

  private View view2131296766;

  /**
   * Runs on the UI thread, since it touches views. Every lookup goes through findRequiredView or
   * findRequiredViewAsType, which throw an exception naming the field and method from the
   * description string when source lacks the id or holds a different widget type. The layout must
   * therefore contain all fifteen ids.
   */
  @UiThread
  public DingshiguanbiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first so the same View reference can be cast into the
    // field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui' and method 'onClick'");
    target.lanmu2Fanhui = Utils.castView(view, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui'", ImageView.class);
    view2131296910 = view;
    // The library's debouncing listener suppresses rapid repeated clicks and then passes the view
    // to onClick. All eight listeners call the same method, so the target must tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views such as this text view are bound without listeners and so need no private
    // reference here.
    target.lanmu2TextView = Utils.findRequiredViewAsType(source, R.id.lanmu2_TextView, "field 'lanmu2TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bukaiqi_ImageView, "field 'bukaiqiImageView' and method 'onClick'");
    target.bukaiqiImageView = Utils.castView(view, R.id.bukaiqi_ImageView, "field 'bukaiqiImageView'", ImageView.class);
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.guanbiAppZidingyiImageView = Utils.findRequiredViewAsType(source, R.id.guanbiApp_zidingyiImageView, "field 'guanbiAppZidingyiImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.guanbiApp10_LinearLayout, "field 'guanbiApp10LinearLayout' and method 'onClick'");
    target.guanbiApp10LinearLayout = Utils.castView(view, R.id.guanbiApp10_LinearLayout, "field 'guanbiApp10LinearLayout'", LinearLayout.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanbiApp20_LinearLayout, "field 'guanbiApp20LinearLayout' and method 'onClick'");
    target.guanbiApp20LinearLayout = Utils.castView(view, R.id.guanbiApp20_LinearLayout, "field 'guanbiApp20LinearLayout'", LinearLayout.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanbiApp30_LinearLayout, "field 'guanbiApp30LinearLayout' and method 'onClick'");
    target.guanbiApp30LinearLayout = Utils.castView(view, R.id.guanbiApp30_LinearLayout, "field 'guanbiApp30LinearLayout'", LinearLayout.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanbiApp60_LinearLayout, "field 'guanbiApp60LinearLayout' and method 'onClick'");
    target.guanbiApp60LinearLayout = Utils.castView(view, R.id.guanbiApp60_LinearLayout, "field 'guanbiApp60LinearLayout'", LinearLayout.class);
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanbiApp90_LinearLayout, "field 'guanbiApp90LinearLayout' and method 'onClick'");
    target.guanbiApp90LinearLayout = Utils.castView(view, R.id.guanbiApp90_LinearLayout, "field 'guanbiApp90LinearLayout'", LinearLayout.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five image views for the fixed options are bound without listeners; only the matching
    // LinearLayouts above take clicks.
    target.guanbiApp10ImageView = Utils.findRequiredViewAsType(source, R.id.guanbiApp10_ImageView, "field 'guanbiApp10ImageView'", ImageView.class);
    target.guanbiApp20ImageView = Utils.findRequiredViewAsType(source, R.id.guanbiApp20_ImageView, "field 'guanbiApp20ImageView'", ImageView.class);
    target.guanbiApp30ImageView = Utils.findRequiredViewAsType(source, R.id.guanbiApp30_ImageView, "field 'guanbiApp30ImageView'", ImageView.class);
    target.guanbiApp60ImageView = Utils.findRequiredViewAsType(source, R.id.guanbiApp60_ImageView, "field 'guanbiApp60ImageView'", ImageView.class);
    target.guanbiApp90ImageView = Utils.findRequiredViewAsType(source, R.id.guanbiApp90_ImageView, "field 'guanbiApp90ImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.guanbiApp_zidingyiLinearLayout, "field 'guanbiAppZidingyiLinearLayout' and method 'onClick'");
    target.guanbiAppZidingyiLinearLayout = Utils.castView(view, R.id.guanbiApp_zidingyiLinearLayout, "field 'guanbiAppZidingyiLinearLayout'", LinearLayout.class);
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. The IllegalStateException on a null target is what
   * stops a second call, since the target is cleared only at the end.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields first drops the activity's references to the views it was given.
    target.lanmu2Fanhui = null;
    target.lanmu2TextView = null;
    target.bukaiqiImageView = null;
    target.guanbiAppZidingyiImageView = null;
    target.guanbiApp10LinearLayout = null;
    target.guanbiApp20LinearLayout = null;
    target.guanbiApp30LinearLayout = null;
    target.guanbiApp60LinearLayout = null;
    target.guanbiApp90LinearLayout = null;
    target.guanbiApp10ImageView = null;
    target.guanbiApp20ImageView = null;
    target.guanbiApp30ImageView = null;
    target.guanbiApp60ImageView = null;
    target.guanbiApp90ImageView = null;
    target.guanbiAppZidingyiLinearLayout = null;

    // Each listener is removed before its field is cleared, because once the field is nulled there
    // is no reference left to reach the view.
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;

    // Cleared last so the guard at the top throws if unbind is called again.
    this.target = null;
  }
}
