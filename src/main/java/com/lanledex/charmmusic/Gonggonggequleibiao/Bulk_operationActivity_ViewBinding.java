/*
 * Connects a Bulk_operationActivity to its layout views. The constructor finds five views by id
 * and assigns them to the activity's fields. Clicks on the right header text and the zijianid
 * LinearLayout go to the activity's onClick(View). Those two views are also held here so that
 * unbind can remove their listeners, null the activity's fields and mark the binding cleared; a
 * second unbind throws.
 */
package com.lanledex.charmmusic.Gonggonggequleibiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class Bulk_operationActivity_ViewBinding<T extends Bulk_operationActivity> implements Unbinder {
  protected T target;

  private View rightTextViewlanmu5View;

  private View zijianidLinearLayoutView;

  @UiThread
  public Bulk_operationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id makes these lookups throw with the quoted field name, so the layout must
    // contain all five views.
    target.LeftTextViewlanmu5 = Utils.findRequiredViewAsType(source, R.id.Left_TextViewlanmu5, "field 'LeftTextViewlanmu5'", TextView.class);
    target.TextViewLanmu5 = Utils.findRequiredViewAsType(source, R.id.TextView_lanmu5, "field 'TextViewLanmu5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_TextViewlanmu5, "field 'rightTextViewlanmu5' and method 'onClick'");
    target.rightTextViewlanmu5 = Utils.castView(view, R.id.right_TextViewlanmu5, "field 'rightTextViewlanmu5'", TextView.class);
    rightTextViewlanmu5View = view;
    // The debouncing wrapper drops a rapid second tap, so one double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pilianggedanRecyclerView = Utils.findRequiredViewAsType(source, R.id.pilianggedan_RecyclerView, "field 'pilianggedanRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zijianid_LinearLayout, "field 'zijianidLinearLayout' and method 'onClick'");
    target.zijianidLinearLayout = Utils.castView(view, R.id.zijianid_LinearLayout, "field 'zijianidLinearLayout'", LinearLayout.class);
    zijianidLinearLayoutView = view;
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
    // this.target is set to null at the end of this method, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.LeftTextViewlanmu5 = null;
    target.TextViewLanmu5 = null;
    target.rightTextViewlanmu5 = null;
    target.pilianggedanRecyclerView = null;
    target.zijianidLinearLayout = null;

    rightTextViewlanmu5View.setOnClickListener(null);
    rightTextViewlanmu5View = null;
    zijianidLinearLayoutView.setOnClickListener(null);
    zijianidLinearLayoutView = null;

    this.target = null;
  }
}
