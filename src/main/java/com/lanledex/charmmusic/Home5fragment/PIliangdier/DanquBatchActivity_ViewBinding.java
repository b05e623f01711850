/*
 * Looks up the views of a DanquBatchActivity layout inside a source view, stores them in the
 * activity's fields, and sends clicks from six of them to the activity's onClick. The constructor
 * runs on the UI thread after the layout is inflated. Each required lookup fails with an exception
 * if the id is absent or the view has another type. The six clickable views are also kept in this
 * object's fields, so that unbind can detach their listeners after nulling every field it set.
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

public class DanquBatchActivity_ViewBinding<T extends DanquBatchActivity> implements Unbinder {
  /**
   * Activity whose fields this object fills. It is null once unbind has run, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Each of these view fields holds one clickable view, kept only so unbind can remove the
   * listener that was set on it.
   */
  private View view2131296331;

  private View view2131297088;

  private View view2131296565;

  private View view2131296564;

  private View view2131296440;

  private View view2131296435;

  @UiThread
  public DanquBatchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found and cast in two steps because the same untyped View is needed both for the
    // field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.Left_TextViewlanmu5, "field 'LeftTextViewlanmu5' and method 'onClick'");
    target.LeftTextViewlanmu5 = Utils.castView(view, R.id.Left_TextViewlanmu5, "field 'LeftTextViewlanmu5'", TextView.class);
    view2131296331 = view;
    // ButterKnife's debouncing listener drops further clicks until a re-enable posted to the main
    // thread has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this one onClick, so the activity must tell them apart by
        // the clicked view's id.
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference to them is kept
    // here.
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
    target.gedanbatchRecyclerView = Utils.findRequiredViewAsType(source, R.id.gedanbatch_RecyclerView, "field 'gedanbatchRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.danqubatch_zuijinshanchuImageView, "field 'danqubatchZuijinshanchuImageView' and method 'onClick'");
    target.danqubatchZuijinshanchuImageView = Utils.castView(view, R.id.danqubatch_zuijinshanchuImageView, "field 'danqubatchZuijinshanchuImageView'", ImageView.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.danqubatch_zuijinshanchu, "field 'danqubatchZuijinshanchu' and method 'onClick'");
    target.danqubatchZuijinshanchu = Utils.castView(view, R.id.danqubatch_zuijinshanchu, "field 'danqubatchZuijinshanchu'", TextView.class);
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gedanbatchZuijinshanchuLinearLayout = Utils.findRequiredViewAsType(source, R.id.gedanbatch_zuijinshanchuLinearLayout, "field 'gedanbatchZuijinshanchuLinearLayout'", LinearLayout.class);
    target.gedanzuijinWode = Utils.findRequiredViewAsType(source, R.id.gedanzuijin_wode, "field 'gedanzuijinWode'", LinearLayout.class);
    target.batchZuijinjiadaoliebiaoImageView = Utils.findRequiredViewAsType(source, R.id.batch_zuijinjiadaoliebiaoImageView, "field 'batchZuijinjiadaoliebiaoImageView'", ImageView.class);
    target.batchZuijinjiadaoliebiao = Utils.findRequiredViewAsType(source, R.id.batch_zuijinjiadaoliebiao, "field 'batchZuijinjiadaoliebiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.batch_zuijinjiadaoliebiaoLinearLayout, "field 'batchZuijinjiadaoliebiaoLinearLayout' and method 'onClick'");
    target.batchZuijinjiadaoliebiaoLinearLayout = Utils.castView(view, R.id.batch_zuijinjiadaoliebiaoLinearLayout, "field 'batchZuijinjiadaoliebiaoLinearLayout'", LinearLayout.class);
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.batchZuijinjiadaogedanImageView = Utils.findRequiredViewAsType(source, R.id.batch_zuijinjiadaogedanImageView, "field 'batchZuijinjiadaogedanImageView'", ImageView.class);
    target.batchZuijinjiadaogedan = Utils.findRequiredViewAsType(source, R.id.batch_zuijinjiadaogedan, "field 'batchZuijinjiadaogedan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.batch_jzuijiniadaogedanLinearLayout, "field 'batchJzuijiniadaogedanLinearLayout' and method 'onClick'");
    target.batchJzuijiniadaogedanLinearLayout = Utils.castView(view, R.id.batch_jzuijiniadaogedanLinearLayout, "field 'batchJzuijiniadaogedanLinearLayout'", LinearLayout.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, or the fields and listeners below stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.LeftTextViewlanmu5 = null;
    target.TextViewLanmu5 = null;
    target.rightTextViewlanmu5 = null;
    target.gedanbatchRecyclerView = null;
    target.danqubatchZuijinshanchuImageView = null;
    target.danqubatchZuijinshanchu = null;
    target.gedanbatchZuijinshanchuLinearLayout = null;
    target.gedanzuijinWode = null;
    target.batchZuijinjiadaoliebiaoImageView = null;
    target.batchZuijinjiadaoliebiao = null;
    target.batchZuijinjiadaoliebiaoLinearLayout = null;
    target.batchZuijinjiadaogedanImageView = null;
    target.batchZuijinjiadaogedan = null;
    target.batchJzuijiniadaogedanLinearLayout = null;

    // Removing each listener drops the anonymous class that holds the target, so a view that
    // outlives the activity does not keep it reachable.
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;

    // Clearing the target last lets the guard above catch any later unbind call.
    this.target = null;
  }
}
