/*
 * Binds ShipinBatchActivity's views to its fields and sends clicks on five of them to the
 * activity's onClick, then undoes both steps in unbind. The constructor finds each required view
 * in the source view, casts it to the field's type and assigns it on the target. The five
 * clickable views are also kept in private fields so that unbind can detach their listeners. The
 * constructor must run before the activity reads those fields, and unbind works only once; after
 * it, the target and the kept views are null.
 */
package com.lanledex.charmmusic.Home5fragment.PIliangdier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class ShipinBatchActivity_ViewBinding<T extends ShipinBatchActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can clear the click listener on the left text view; each of the other four
   * View fields below does the same for one clickable view.
   */
  private View view2131296331;

  private View view2131297088;

  private View view2131297158;

  private View view2131297157;

  private View view2131297159;

  @UiThread
  public ShipinBatchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the inflated layout, and its message names the
    // field and method. A layout that drops this view therefore fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.Left_TextViewlanmu5, "field 'LeftTextViewlanmu5' and method 'onClick'");
    // castView fails with the field name in its message if the view found is not a TextView.
    target.LeftTextViewlanmu5 = Utils.castView(view, R.id.Left_TextViewlanmu5, "field 'LeftTextViewlanmu5'", TextView.class);
    view2131296331 = view;
    // The debouncing listener filters out rapid repeated clicks before calling target.onClick, so
    // a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are only assigned to the target and are not kept here, so unbind
    // just nulls their target fields.
    target.TextViewLanmu5 = Utils.findRequiredViewAsType(source, R.id.TextView_lanmu5, "field 'TextViewLanmu5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_TextViewlanmu5, "field 'rightTextViewlanmu5' and method 'onClick'");
    target.rightTextViewlanmu5 = Utils.castView(view, R.id.right_TextViewlanmu5, "field 'rightTextViewlanmu5'", TextView.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shipinbatchRecyclerView = Utils.findRequiredViewAsType(source, R.id.shipinbatch_RecyclerView, "field 'shipinbatchRecyclerView'", RecyclerView.class);
    // The delete image, delete text and delete layout below all go to the same onClick, which has
    // to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.shipinbatch_shanchuImageView, "field 'shipinbatchShanchuImageView' and method 'onClick'");
    target.shipinbatchShanchuImageView = Utils.castView(view, R.id.shipinbatch_shanchuImageView, "field 'shipinbatchShanchuImageView'", ImageView.class);
    view2131297158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipinbatch_shanchu, "field 'shipinbatchShanchu' and method 'onClick'");
    target.shipinbatchShanchu = Utils.castView(view, R.id.shipinbatch_shanchu, "field 'shipinbatchShanchu'", TextView.class);
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipinbatch_shanchuLinearLayout, "field 'shipinbatchShanchuLinearLayout' and method 'onClick'");
    target.shipinbatchShanchuLinearLayout = Utils.castView(view, R.id.shipinbatch_shanchuLinearLayout, "field 'shipinbatchShanchuLinearLayout'", LinearLayout.class);
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.zuijinWode = Utils.findRequiredViewAsType(source, R.id.zuijin_wode, "field 'zuijinWode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.LeftTextViewlanmu5 = null;
    target.TextViewLanmu5 = null;
    target.rightTextViewlanmu5 = null;
    target.shipinbatchRecyclerView = null;
    target.shipinbatchShanchuImageView = null;
    target.shipinbatchShanchu = null;
    target.shipinbatchShanchuLinearLayout = null;
    target.zuijinWode = null;

    // Removing each listener drops the anonymous class's reference to target, so these views stop
    // holding the activity.
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131297158.setOnClickListener(null);
    view2131297158 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131297159.setOnClickListener(null);
    view2131297159 = null;

    this.target = null;
  }
}
