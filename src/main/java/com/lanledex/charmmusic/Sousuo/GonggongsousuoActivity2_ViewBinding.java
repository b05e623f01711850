/*
 * Connects GonggongsousuoActivity2's view fields to the layout and routes its clicks: the
 * constructor finds each required view by id in source, casts it to the field's type and stores it
 * in target. The back layout, the clear icon and the search text get DebouncingOnClickListener
 * instances that forward to target.onClick, and those three views are kept so unbind can detach
 * the listeners. unbind clears every field and listener and then target, so it can run once; a
 * second call throws IllegalStateException.
 */
package com.lanledex.charmmusic.Sousuo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

/**
 * The type parameter lets the same binding serve the activity and any subclass of it.
 */
public class GonggongsousuoActivity2_ViewBinding<T extends GonggongsousuoActivity2> implements Unbinder {
  protected T target;

  /**
   * Back layout, kept so unbind can remove its click listener.
   */
  private View view2131296649;

  /**
   * Clear icon, kept so unbind can remove its click listener.
   */
  private View view2131297186;

  /**
   * Search text, kept so unbind can remove its click listener.
   */
  private View view2131297185;

  @UiThread
  public GonggongsousuoActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.fanhuiImageView = Utils.findRequiredViewAsType(source, R.id.fanhui_ImageView, "field 'fanhuiImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fanhui_LinearLayout, "field 'fanhuiLinearLayout' and method 'onClick'");
    target.fanhuiLinearLayout = Utils.castView(view, R.id.fanhui_LinearLayout, "field 'fanhuiLinearLayout'", LinearLayout.class);
    view2131296649 = view;
    // The debounced listener drops clicks that arrive before the previous one has been handled,
    // then passes the clicked view to the activity's onClick, which tells the three views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.EditTextSearch = Utils.findRequiredViewAsType(source, R.id.EditText_search, "field 'EditTextSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sousuowo_pingchu, "field 'sousuowoPingchu' and method 'onClick'");
    target.sousuowoPingchu = Utils.castView(view, R.id.sousuowo_pingchu, "field 'sousuowoPingchu'", ImageView.class);
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sousuo_seek, "field 'sousuoSeek' and method 'onClick'");
    target.sousuoSeek = Utils.castView(view, R.id.sousuo_seek, "field 'sousuoSeek'", TextView.class);
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons, the group and the frame are bound without listeners; the activity sets
    // the group's listener itself.
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button_1, "field 'button1'", RadioButton.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button_2, "field 'button2'", RadioButton.class);
    target.button3 = Utils.findRequiredViewAsType(source, R.id.button_3, "field 'button3'", RadioButton.class);
    target.button4 = Utils.findRequiredViewAsType(source, R.id.button_4, "field 'button4'", RadioButton.class);
    target.button5 = Utils.findRequiredViewAsType(source, R.id.button_5, "field 'button5'", RadioButton.class);
    target.button6 = Utils.findRequiredViewAsType(source, R.id.button_6, "field 'button6'", RadioButton.class);
    target.radioGroupZz = Utils.findRequiredViewAsType(source, R.id.radioGroup_zz, "field 'radioGroupZz'", RadioGroup.class);
    target.framelayoutsuo = Utils.findRequiredViewAsType(source, R.id.framelayout_suo, "field 'framelayoutsuo'", FrameLayout.class);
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
    target.sousuowoPingchu = null;
    target.sousuoSeek = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.button5 = null;
    target.button6 = null;
    target.radioGroupZz = null;
    target.framelayoutsuo = null;

    // Listeners are removed so the views no longer lead back to the activity.
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;

    this.target = null;
  }
}
