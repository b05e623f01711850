/*
 * Binds GequHone5Fragnent's views for ButterKnife. The constructor looks up each view in source,
 * stores it in the matching fragment field, and wires three of them to the fragment's onClick
 * through DebouncingOnClickListener. Those three views are also kept here so unbind can detach
 * their listeners. unbind nulls the fragment's view fields and the target, after which a second
 * call throws.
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

public class GequHone5Fragnent_ViewBinding<T extends GequHone5Fragnent> implements Unbinder {
  /**
   * The fragment being bound; unbind clears it, which makes a repeated unbind fail.
   */
  protected T target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View view2131297163;

  private View view2131297055;

  private View view2131296724;

  @UiThread
  public GequHone5Fragnent_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field for that error.
    target.gequRecyclerView = Utils.findRequiredViewAsType(source, R.id.gequ_RecyclerView, "field 'gequRecyclerView'", RecyclerView.class);
    target.gequTwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.gequ_TwinklingRefreshLayout, "field 'gequTwinklingRefreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.genghuan_TextView, "field 'genghuanTextView' and method 'onClick'");
    target.genghuanTextView = Utils.castView(view, R.id.genghuan_TextView, "field 'genghuanTextView'", TextView.class);
    view2131296724 = view;
    // The debounced listener forwards the click to the fragment's onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucang_ImageView, "field 'shoucangImageView' and method 'onClick'");
    target.shoucangImageView = Utils.castView(view, R.id.shoucang_ImageView, "field 'shoucangImageView'", ImageView.class);
    view2131297163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This layout is bound as a field but gets no click listener.
    target.bofangquanbuLinearLayout = Utils.findRequiredViewAsType(source, R.id.bofangquanbu_LinearLayout, "field 'bofangquanbuLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.quanbu_bofangLinearLayout, "field 'quanbubofangLinearLayout' and method 'onClick'");
    target.quanbubofangLinearLayout = Utils.castView(view, R.id.quanbu_bofangLinearLayout, "field 'quanbubofangLinearLayout'", LinearLayout.class);
    view2131297055 = view;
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
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gequRecyclerView = null;
    target.gequTwinklingRefreshLayout = null;
    target.genghuanTextView = null;
    target.shoucangImageView = null;
    target.bofangquanbuLinearLayout = null;
    target.quanbubofangLinearLayout = null;

    // Detaching the listeners stops clicks from reaching a fragment whose view fields are now
    // null.
    view2131297163.setOnClickListener(null);
    view2131297163 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;

    this.target = null;
  }
}
