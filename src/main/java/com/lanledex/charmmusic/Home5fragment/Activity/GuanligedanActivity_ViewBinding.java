/*
 * Connects GuanligedanActivity to its layout. The constructor finds the eight annotated views by
 * id and stores them in the target. It gives the back arrow and the batch-delete layout debouncing
 * listeners that forward clicks to the target's onClick. Those two clickable views are also kept
 * here so unbind can remove their listeners; unbind nulls everything and may be called only once.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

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

public class GuanligedanActivity_ViewBinding<T extends GuanligedanActivity> implements Unbinder {
  protected T target;

  /**
   * Back-arrow view, kept so unbind can detach its listener.
   */
  private View view2131296911;

  /**
   * Batch-delete layout, kept for the same reason.
   */
  private View view2131296718;

  /**
   * Each required lookup throws, naming the field from its description, if source lacks the id or
   * holds a different widget type.
   */
  @UiThread
  public GuanligedanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lanmu3_fanhui, "field 'lanmu3Fanhui' and method 'onClick'");
    target.lanmu3Fanhui = Utils.castView(view, R.id.lanmu3_fanhui, "field 'lanmu3Fanhui'", ImageView.class);
    view2131296911 = view;
    // Both listeners call the same onClick, which switches on the view id to choose between
    // closing and deleting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.TextViewLanmu3 = Utils.findRequiredViewAsType(source, R.id.TextView_lanmu3, "field 'TextViewLanmu3'", TextView.class);
    target.rightTextViewlanmu3 = Utils.findRequiredViewAsType(source, R.id.right_TextViewlanmu3, "field 'rightTextViewlanmu3'", TextView.class);
    target.guanliRecyclerView = Utils.findRequiredViewAsType(source, R.id.guanli_RecyclerView, "field 'guanliRecyclerView'", RecyclerView.class);
    target.gedanbatchZuijinshanchuImageView = Utils.findRequiredViewAsType(source, R.id.gedanbatch_zuijinshanchuImageView, "field 'gedanbatchZuijinshanchuImageView'", ImageView.class);
    target.gedanbatchZuijinshanchu = Utils.findRequiredViewAsType(source, R.id.gedanbatch_zuijinshanchu, "field 'gedanbatchZuijinshanchu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gedanbatch_zuijinshanchuLinearLayout, "field 'gedanbatchZuijinshanchuLinearLayout' and method 'onClick'");
    target.gedanbatchZuijinshanchuLinearLayout = Utils.castView(view, R.id.gedanbatch_zuijinshanchuLinearLayout, "field 'gedanbatchZuijinshanchuLinearLayout'", LinearLayout.class);
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gedanzuijinWode = Utils.findRequiredViewAsType(source, R.id.gedanzuijin_wode, "field 'gedanzuijinWode'", LinearLayout.class);
  }

  /**
   * The null check on target rejects a second call, because target is cleared only on the last
   * line.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lanmu3Fanhui = null;
    target.TextViewLanmu3 = null;
    target.rightTextViewlanmu3 = null;
    target.guanliRecyclerView = null;
    target.gedanbatchZuijinshanchuImageView = null;
    target.gedanbatchZuijinshanchu = null;
    target.gedanbatchZuijinshanchuLinearLayout = null;
    target.gedanzuijinWode = null;

    // Listeners are removed before the fields are cleared, while the views are still reachable.
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;

    this.target = null;
  }
}
