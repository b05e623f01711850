/*
 * Connects GonggongsousuoActivity's view fields to the layout and routes its clicks: the
 * constructor looks up each required view by id in source, casts it to the field's type and stores
 * it in target. Four views, the back layout, the search text, shanchulishi_ImageView and the clear
 * icon, get debounced listeners that forward to target.onClick, and they are kept in fields so
 * unbind can detach them. unbind clears all ten view fields, removes the four listeners and drops
 * target, after which a further call throws IllegalStateException.
 */
package com.lanledex.charmmusic.Sousuo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.Gongjulei.MyGridView;
import com.lanledex.charmmusic.R;

/**
 * The type parameter lets the same binding serve the activity and any subclass of it.
 */
public class GonggongsousuoActivity_ViewBinding<T extends GonggongsousuoActivity> implements Unbinder {
  protected T target;

  /**
   * Back layout, kept so unbind can remove its click listener.
   */
  private View view2131296649;

  /**
   * Search text, kept so unbind can remove its click listener.
   */
  private View view2131297185;

  /**
   * The shanchulishi_ImageView view, kept so unbind can remove its click listener.
   */
  private View view2131297130;

  /**
   * Clear icon, kept so unbind can remove its click listener.
   */
  private View view2131297186;

  @UiThread
  public GonggongsousuoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.fanhuiImageView = Utils.findRequiredViewAsType(source, R.id.fanhui_ImageView, "field 'fanhuiImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fanhui_LinearLayout, "field 'fanhuiLinearLayout' and method 'onClick'");
    target.fanhuiLinearLayout = Utils.castView(view, R.id.fanhui_LinearLayout, "field 'fanhuiLinearLayout'", LinearLayout.class);
    view2131296649 = view;
    // Each debounced listener ignores clicks that come before the previous one has been handled,
    // then calls the activity's single onClick with the view, which the activity tells apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.EditTextSearch = Utils.findRequiredViewAsType(source, R.id.EditText_search, "field 'EditTextSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sousuo_seek, "field 'sousuoSeek' and method 'onClick'");
    target.sousuoSeek = Utils.castView(view, R.id.sousuo_seek, "field 'sousuoSeek'", TextView.class);
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid, the two RecyclerViews and shousui_LinearLayout are bound without listeners; any
    // behaviour on them is set up by the activity.
    target.seekMyGridView = Utils.findRequiredViewAsType(source, R.id.seek_MyGridView, "field 'seekMyGridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.shanchulishi_ImageView, "field 'shanchulishiImageView' and method 'onClick'");
    target.shanchulishiImageView = Utils.castView(view, R.id.shanchulishi_ImageView, "field 'shanchulishiImageView'", ImageView.class);
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seekRecyclerView = Utils.findRequiredViewAsType(source, R.id.seek_RecyclerView, "field 'seekRecyclerView'", RecyclerView.class);
    target.SeekjiegouRecyclerView = Utils.findRequiredViewAsType(source, R.id.Seekjiegou_RecyclerView, "field 'SeekjiegouRecyclerView'", RecyclerView.class);
    target.shousuiLinearLayout = Utils.findRequiredViewAsType(source, R.id.shousui_LinearLayout, "field 'shousuiLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sousuowo_pingchu, "field 'sousuowoPingchu' and method 'onClick'");
    target.sousuowoPingchu = Utils.castView(view, R.id.sousuowo_pingchu, "field 'sousuowoPingchu'", ImageView.class);
    view2131297186 = view;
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
    // target is nulled at the end of this method, so this check rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhuiImageView = null;
    target.fanhuiLinearLayout = null;
    target.EditTextSearch = null;
    target.sousuoSeek = null;
    target.seekMyGridView = null;
    target.shanchulishiImageView = null;
    target.seekRecyclerView = null;
    target.SeekjiegouRecyclerView = null;
    target.shousuiLinearLayout = null;
    target.sousuowoPingchu = null;

    // Listeners are removed so the views no longer lead back to the activity.
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;

    this.target = null;
  }
}
