/*
 * Binds Home4Fragment's four view fields from the inflated layout and sends clicks on two of them
 * to target.onClick; unbind undoes all of it. The constructor looks up each view by id and casts
 * it to the declared type. It keeps the two clickable views in view2131296302 and view2131296317
 * so unbind can detach their listeners. unbind may run only once, because it clears target and
 * throws if target is already null.
 */
package com.lanledex.charmmusic.Home4fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class Home4Fragment_ViewBinding<T extends Home4Fragment> implements Unbinder {
  protected T target;

  private View view2131296302;

  private View view2131296317;

  @UiThread
  public Home4Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so a
    // layout missing this view stops binding here.
    view = Utils.findRequiredView(source, R.id.EditText_huayunHaomai, "field 'EditTextHuayunHaomai' and method 'onClick'");
    target.EditTextHuayunHaomai = Utils.castView(view, R.id.EditText_huayunHaomai, "field 'EditTextHuayunHaomai'", TextView.class);
    view2131296302 = view;
    // The debouncing listener calls doClick, which passes the tapped view to target.onClick so its
    // switch can tell the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Haomaihuayun_TextView, "field 'HaomaihuayunTextView' and method 'onClick'");
    target.HaomaihuayunTextView = Utils.castView(view, R.id.Haomaihuayun_TextView, "field 'HaomaihuayunTextView'", TextView.class);
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views have no click binding, so each is looked up and cast in a single step.
    target.HaomaihuayunTextView1 = Utils.findRequiredViewAsType(source, R.id.Haomaihuayun_TextView1, "field 'HaomaihuayunTextView1'", TextView.class);
    target.frame4layout = Utils.findRequiredViewAsType(source, R.id.frame4layout, "field 'frame4layout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call hits the check above and throws instead of
    // running twice.
    this.target = null;

    target.EditTextHuayunHaomai = null;
    target.HaomaihuayunTextView = null;
    target.HaomaihuayunTextView1 = null;
    target.frame4layout = null;

    // Removing the listeners stops the views from keeping references to target after unbind.
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
  }
}
