/*
 * Looks up the result screen's eight views in the inflated layout, stores them into the activity's
 * fields, and clears them all again on unbind. The constructor needs the layout to exist already,
 * and unbind can succeed only once.
 */
package com.lanledex.charmmusic.kechengdati;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

/**
 * Binds the quiz result screen's views; the two back controls get their listeners in the activity
 * itself (it implements View.OnClickListener), so none are set here.
 */
public class KechengdatiWanActivity_ViewBinding<T extends KechengdatiWanActivity> implements Unbinder {
  protected T target;

  @UiThread
  public KechengdatiWanActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view is not of the given class, so a
    // layout mismatch fails here at bind time rather than at first use.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.fanhuianniu_Button = Utils.findRequiredViewAsType(source, R.id.fanhuianniu_Button, "field 'fanhuianniu_Button'", TextView.class);
    target.dangqianshu_TextViewjieshu = Utils.findRequiredViewAsType(source, R.id.dangqianshu_TextViewjieshu, "field 'dangqianshu_TextViewjieshu'", TextView.class);
    target.zongshu_TextViewjieshu = Utils.findRequiredViewAsType(source, R.id.zongshu_TextViewjieshu, "field 'zongshu_TextViewjieshu'", TextView.class);
    target.accuracy_TextView = Utils.findRequiredViewAsType(source, R.id.accuracy_TextView, "field 'accuracy_TextView'", TextView.class);
    target.useTime_TextView = Utils.findRequiredViewAsType(source, R.id.useTime_TextView, "field 'useTime_TextView'", TextView.class);
    target.errors_TextView = Utils.findRequiredViewAsType(source, R.id.errors_TextView, "field 'errors_TextView'", TextView.class);
    target.integral_TextView = Utils.findRequiredViewAsType(source, R.id.integral_TextView, "field 'integral_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the references keeps the activity from holding its views after unbind.
    target.back = null;
    target.fanhuianniu_Button = null;
    target.dangqianshu_TextViewjieshu = null;
    target.zongshu_TextViewjieshu = null;
    target.accuracy_TextView = null;
    target.useTime_TextView = null;
    target.errors_TextView = null;
    target.integral_TextView = null;

    this.target = null;
  }
}
