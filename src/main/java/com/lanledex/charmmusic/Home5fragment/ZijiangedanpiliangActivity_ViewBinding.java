/*
 * Connects ZijiangedanpiliangActivity's @BindView fields and its @OnClick method to the views of
 * its layout. The constructor finds each view in source by id, checks its type and assigns it to
 * the target. The three clickable views also get a DebouncingOnClickListener that forwards to
 * target.onClick, and they are kept in fields so that unbind can remove those listeners. unbind
 * nulls every field and may run only once.
 */
package com.lanledex.charmmusic.Home5fragment;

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

public class ZijiangedanpiliangActivity_ViewBinding<T extends ZijiangedanpiliangActivity> implements Unbinder {
  /**
   * Held so that unbind clears the same activity's fields; it is null after unbind.
   */
  protected T target;

  /**
   * The three clickable views, kept only so that unbind can detach their listeners.
   */
  private View view2131296331;

  private View view2131297088;

  private View view2131297467;

  @UiThread
  public ZijiangedanpiliangActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.Left_TextViewlanmu5, "field 'LeftTextViewlanmu5' and method 'onClick'");
    target.LeftTextViewlanmu5 = Utils.castView(view, R.id.Left_TextViewlanmu5, "field 'LeftTextViewlanmu5'", TextView.class);
    view2131296331 = view;
    // ButterKnife's debouncer drops further clicks on any debounced view until a runnable posted
    // to the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that have no
    // click handler.
    target.TextViewLanmu5 = Utils.findRequiredViewAsType(source, R.id.TextView_lanmu5, "field 'TextViewLanmu5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_TextViewlanmu5, "field 'rightTextViewlanmu5' and method 'onClick'");
    target.rightTextViewlanmu5 = Utils.castView(view, R.id.right_TextViewlanmu5, "field 'rightTextViewlanmu5'", TextView.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.zuijingequbatchRecyclerView = Utils.findRequiredViewAsType(source, R.id.zuijingequbatch_RecyclerView, "field 'zuijingequbatchRecyclerView'", RecyclerView.class);
    target.zuijingequbatchZuijinshanchuImageView = Utils.findRequiredViewAsType(source, R.id.zuijingequbatch_zuijinshanchuImageView, "field 'zuijingequbatchZuijinshanchuImageView'", ImageView.class);
    target.zuijingequbatchZuijinshanchu = Utils.findRequiredViewAsType(source, R.id.zuijingequbatch_zuijinshanchu, "field 'zuijingequbatchZuijinshanchu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zuijingequbatch_zuijinshanchuLinearLayout, "field 'zuijingequbatchZuijinshanchuLinearLayout' and method 'onClick'");
    target.zuijingequbatchZuijinshanchuLinearLayout = Utils.castView(view, R.id.zuijingequbatch_zuijinshanchuLinearLayout, "field 'zuijingequbatchZuijinshanchuLinearLayout'", LinearLayout.class);
    view2131297467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.gequzuijinWode = Utils.findRequiredViewAsType(source, R.id.gequzuijin_wode, "field 'gequzuijinWode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.LeftTextViewlanmu5 = null;
    target.TextViewLanmu5 = null;
    target.rightTextViewlanmu5 = null;
    target.zuijingequbatchRecyclerView = null;
    target.zuijingequbatchZuijinshanchuImageView = null;
    target.zuijingequbatchZuijinshanchu = null;
    target.zuijingequbatchZuijinshanchuLinearLayout = null;
    target.gequzuijinWode = null;

    // Removing the listeners drops their captured references to target.
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131297467.setOnClickListener(null);
    view2131297467 = null;

    this.target = null;
  }
}
