/*
 * Connects a BatchActivity instance to the views of its inflated layout. The constructor looks up
 * eleven views by resource id and stores each in the matching field of the target. Clicks on four
 * of them (the left and right header texts and the two batch LinearLayouts) go to the target's
 * single onClick(View). Those four views are also kept in private fields so that unbind can later
 * remove their listeners. Binding runs on the UI thread against an already inflated source view,
 * and unbind may be called only once, after which the target's view fields are null.
 */
package com.lanledex.charmmusic.Gonggonggequleibiao;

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

public class BatchActivity_ViewBinding<T extends BatchActivity> implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as cleared and makes a second unbind throw.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener. The target's field holds the same object,
   * cast to TextView.
   */
  private View leftTextViewlanmu5View;

  private View rightTextViewlanmu5View;

  private View batchJiadaoliebiaoLinearLayoutView;

  private View batchJiadaogedanLinearLayoutView;

  @UiThread
  public BatchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field and method, if source lacks this id. A
    // layout without it fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.Left_TextViewlanmu5, "field 'LeftTextViewlanmu5' and method 'onClick'");
    target.LeftTextViewlanmu5 = Utils.castView(view, R.id.Left_TextViewlanmu5, "field 'LeftTextViewlanmu5'", TextView.class);
    leftTextViewlanmu5View = view;
    // All four listeners are debouncing wrappers, so a rapid repeat tap does not reach onClick
    // twice. The target tells the views apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not remembered by this
    // class.
    target.TextViewLanmu5 = Utils.findRequiredViewAsType(source, R.id.TextView_lanmu5, "field 'TextViewLanmu5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_TextViewlanmu5, "field 'rightTextViewlanmu5' and method 'onClick'");
    target.rightTextViewlanmu5 = Utils.castView(view, R.id.right_TextViewlanmu5, "field 'rightTextViewlanmu5'", TextView.class);
    rightTextViewlanmu5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.batchRecyclerView = Utils.findRequiredViewAsType(source, R.id.batch_RecyclerView, "field 'batchRecyclerView'", RecyclerView.class);
    target.batchJiadaoliebiaoImageView = Utils.findRequiredViewAsType(source, R.id.batch_jiadaoliebiaoImageView, "field 'batchJiadaoliebiaoImageView'", ImageView.class);
    target.batchJiadaoliebiao = Utils.findRequiredViewAsType(source, R.id.batch_jiadaoliebiao, "field 'batchJiadaoliebiao'", TextView.class);
    target.batchJiadaogedanImageView = Utils.findRequiredViewAsType(source, R.id.batch_jiadaogedanImageView, "field 'batchJiadaogedanImageView'", ImageView.class);
    target.batchJiadaogedan = Utils.findRequiredViewAsType(source, R.id.batch_jiadaogedan, "field 'batchJiadaogedan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.batch_jiadaoliebiaoLinearLayout, "field 'batchJiadaoliebiaoLinearLayout' and method 'onClick'");
    target.batchJiadaoliebiaoLinearLayout = Utils.castView(view, R.id.batch_jiadaoliebiaoLinearLayout, "field 'batchJiadaoliebiaoLinearLayout'", LinearLayout.class);
    batchJiadaoliebiaoLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_jiadaogedanLinearLayout, "field 'batchJiadaogedanLinearLayout' and method 'onClick'");
    target.batchJiadaogedanLinearLayout = Utils.castView(view, R.id.batch_jiadaogedanLinearLayout, "field 'batchJiadaogedanLinearLayout'", LinearLayout.class);
    batchJiadaogedanLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gedanLiebiao = Utils.findRequiredViewAsType(source, R.id.gedan_liebiao, "field 'gedanLiebiao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because this.target is set to null at the end of this
    // method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.LeftTextViewlanmu5 = null;
    target.TextViewLanmu5 = null;
    target.rightTextViewlanmu5 = null;
    target.batchRecyclerView = null;
    target.batchJiadaoliebiaoImageView = null;
    target.batchJiadaoliebiao = null;
    target.batchJiadaogedanImageView = null;
    target.batchJiadaogedan = null;
    target.batchJiadaoliebiaoLinearLayout = null;
    target.batchJiadaogedanLinearLayout = null;
    target.gedanLiebiao = null;

    // Listeners are cleared before the references are dropped, so the views stop holding the
    // anonymous listeners, which reach back to the target.
    leftTextViewlanmu5View.setOnClickListener(null);
    leftTextViewlanmu5View = null;
    rightTextViewlanmu5View.setOnClickListener(null);
    rightTextViewlanmu5View = null;
    batchJiadaoliebiaoLinearLayoutView.setOnClickListener(null);
    batchJiadaoliebiaoLinearLayoutView = null;
    batchJiadaogedanLinearLayoutView.setOnClickListener(null);
    batchJiadaogedanLinearLayoutView = null;

    this.target = null;
  }
}
