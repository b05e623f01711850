/*
 * Connects a fragment's view fields to the views in its inflated layout, and later disconnects
 * them. The constructor looks up each required view by id in the source view, casts it to the
 * field's type and stores it on the target. It also gives the linear layout a debouncing click
 * listener that forwards clicks to the target's onClick. unbind nulls every field, detaches that
 * listener and drops the target, so it can run only once.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lanledex.charmmusic.R;

public class Huayun2Fragment_ViewBinding<T extends Huayun2Fragment> implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Remembers the clickable view so unbind can remove its listener.
   */
  private View view2131296584;

  @UiThread
  public Huayun2Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent
    // from the layout or the view has the wrong type.
    target.fragment2RecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment2_RecyclerView, "field 'fragment2RecyclerView'", RecyclerView.class);
    // Looked up once and then cast, so the same view serves as both the field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.dianjikongjian_LinearLayout, "field 'dianjikongjianLinearLayout' and method 'onClick'");
    target.dianjikongjianLinearLayout = Utils.castView(view, R.id.dianjikongjian_LinearLayout, "field 'dianjikongjianLinearLayout'", LinearLayout.class);
    view2131296584 = view;
    // The debouncing listener drops a click that arrives before the previous click's handling has
    // been reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.xiangshangImageView = Utils.findRequiredViewAsType(source, R.id.xiangshang_ImageView, "field 'xiangshangImageView'", ImageView.class);
    target.fragment2RecyclerView1 = Utils.findRequiredViewAsType(source, R.id.fragment2_RecyclerView1, "field 'fragment2RecyclerView1'", RecyclerView.class);
    target.gengduoTextView = Utils.findRequiredViewAsType(source, R.id.gengduo_TextView, "field 'gengduoTextView'", TextView.class);
    target.huayun2TwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.huayun2_TwinklingRefreshLayout, "field 'huayun2TwinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.bianhuaxianzhi = Utils.findRequiredViewAsType(source, R.id.bianhuaxianzhi, "field 'bianhuaxianzhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragment2RecyclerView = null;
    target.dianjikongjianLinearLayout = null;
    target.xiangshangImageView = null;
    target.fragment2RecyclerView1 = null;
    target.gengduoTextView = null;
    target.huayun2TwinklingRefreshLayout = null;
    target.bianhuaxianzhi = null;

    view2131296584.setOnClickListener(null);
    view2131296584 = null;

    // Cleared last, so the guard above holds only after every field and listener has been
    // released.
    this.target = null;
  }
}
