/*
 * Binds the views of ShipinHone5Fragnent's layout into its fields and sends clicks on two of them
 * to the fragment's onClick, as a ButterKnife Unbinder. The constructor looks up each id under
 * source and throws if one is missing or has the wrong type. unbind later clears those fields and
 * both listeners, and it may run only once per binding.
 */
package com.lanledex.charmmusic.Home5fragment.fragment;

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

public class ShipinHone5Fragnent_ViewBinding<T extends ShipinHone5Fragnent> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener from this view after the target's own field has
   * been set to null.
   */
  private View genghuanClickView;

  private View shoucangClickView;

  @UiThread
  public ShipinHone5Fragnent_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.shipingRecyclerView = Utils.findRequiredViewAsType(source, R.id.shiping_RecyclerView, "field 'shipingRecyclerView'", RecyclerView.class);
    target.shipingTwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiping_TwinklingRefreshLayout, "field 'shipingTwinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.shipinZongshu = Utils.findRequiredViewAsType(source, R.id.shipin_zongshu, "field 'shipinZongshu'", TextView.class);
    // The untyped view is fetched first because it has three uses: the typed field, the listener
    // and genghuanClickView.
    view = Utils.findRequiredView(source, R.id.genghuan_TextView, "field 'genghuanTextView' and method 'onClick'");
    target.genghuanTextView = Utils.castView(view, R.id.genghuan_TextView, "field 'genghuanTextView'", TextView.class);
    genghuanClickView = view;
    // Debounced clicks go to target.onClick, which tells the two clickable views apart by their
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bofangquanbuLinearLayout = Utils.findRequiredViewAsType(source, R.id.bofangquanbu_LinearLayout, "field 'bofangquanbuLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shoucang_ImageViewshipin, "field 'shoucangImageViewshipin' and method 'onClick'");
    target.shoucangImageViewshipin = Utils.castView(view, R.id.shoucang_ImageViewshipin, "field 'shoucangImageViewshipin'", ImageView.class);
    shoucangClickView = view;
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
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shipingRecyclerView = null;
    target.shipingTwinklingRefreshLayout = null;
    target.shipinZongshu = null;
    target.genghuanTextView = null;
    target.bofangquanbuLinearLayout = null;
    target.shoucangImageViewshipin = null;

    // Removing the listeners drops the anonymous listeners' references to target.
    genghuanClickView.setOnClickListener(null);
    genghuanClickView = null;
    shoucangClickView.setOnClickListener(null);
    shoucangClickView = null;

    this.target = null;
  }
}
