/*
 * Looks up the GedanBatchActivity views by id and assigns them to the target's fields. Five of
 * them get a debounced listener that forwards to target.onClick. The required lookups fail if a
 * view is missing from the layout. unbind reverses the setup by nulling every field, removing each
 * listener and dropping the target, so a second call throws.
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

public class GedanBatchActivity_ViewBinding<T extends GedanBatchActivity> implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept in its own field so unbind can remove the listener it was given.
   */
  private View view2131296331;

  private View view2131297088;

  private View view2131296730;

  private View view2131296729;

  private View view2131296731;

  @UiThread
  public GedanBatchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.Left_TextViewlanmu5, "field 'LeftTextViewlanmu5' and method 'onClick'");
    target.LeftTextViewlanmu5 = Utils.castView(view, R.id.Left_TextViewlanmu5, "field 'LeftTextViewlanmu5'", TextView.class);
    view2131296331 = view;
    // Debounced so that a fast repeat tap does not run onClick twice, e.g. two deletes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title has no click handler, so only its typed lookup is needed.
    target.TextViewLanmu5 = Utils.findRequiredViewAsType(source, R.id.TextView_lanmu5, "field 'TextViewLanmu5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_TextViewlanmu5, "field 'rightTextViewlanmu5' and method 'onClick'");
    target.rightTextViewlanmu5 = Utils.castView(view, R.id.right_TextViewlanmu5, "field 'rightTextViewlanmu5'", TextView.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the field is assigned; the activity sets the layout manager and adapter itself.
    target.gequbatchRecyclerView = Utils.findRequiredViewAsType(source, R.id.gequbatch_RecyclerView, "field 'gequbatchRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.gequbatch_zuijinshanchuImageView, "field 'gequbatchZuijinshanchuImageView' and method 'onClick'");
    target.gequbatchZuijinshanchuImageView = Utils.castView(view, R.id.gequbatch_zuijinshanchuImageView, "field 'gequbatchZuijinshanchuImageView'", ImageView.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gequbatch_zuijinshanchu, "field 'gequbatchZuijinshanchu' and method 'onClick'");
    target.gequbatchZuijinshanchu = Utils.castView(view, R.id.gequbatch_zuijinshanchu, "field 'gequbatchZuijinshanchu'", TextView.class);
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gequbatch_zuijinshanchuLinearLayout, "field 'gequbatchZuijinshanchuLinearLayout' and method 'onClick'");
    target.gequbatchZuijinshanchuLinearLayout = Utils.castView(view, R.id.gequbatch_zuijinshanchuLinearLayout, "field 'gequbatchZuijinshanchuLinearLayout'", LinearLayout.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field, but no listener is attached.
    target.gequzuijinWode = Utils.findRequiredViewAsType(source, R.id.gequzuijin_wode, "field 'gequzuijinWode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the fields so the views are not reachable through the activity after unbinding.
    target.LeftTextViewlanmu5 = null;
    target.TextViewLanmu5 = null;
    target.rightTextViewlanmu5 = null;
    target.gequbatchRecyclerView = null;
    target.gequbatchZuijinshanchuImageView = null;
    target.gequbatchZuijinshanchu = null;
    target.gequbatchZuijinshanchuLinearLayout = null;
    target.gequzuijinWode = null;

    // Detaches each listener before dropping the view reference, so no lambda keeps the target
    // alive.
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;

    // Marks the binding as cleared for the guard above.
    this.target = null;
  }
}
