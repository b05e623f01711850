/*
 * Binds thirteen views of BlanksisousuoFragment by resource id and sets them back to null on
 * unbind. Every lookup is required, so the layout must contain each listed id with a view of the
 * matching type. unbind guards against a second run by checking its stored target first and
 * clearing it last.
 */
package com.lanledex.charmmusic.Sousuo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.R;

public class BlanksisousuoFragment_ViewBinding<T extends BlanksisousuoFragment> implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields; null once unbound.
   */
  protected T target;

  @UiThread
  public BlanksisousuoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The five list views come first; each lookup throws with the quoted field name when the id is
    // missing or the view has another type.
    target.danquRecyclerView = Utils.findRequiredViewAsType(source, R.id.danqu_RecyclerView, "field 'danquRecyclerView'", RecyclerView.class);
    target.shipinRecyclerView = Utils.findRequiredViewAsType(source, R.id.shipin_RecyclerView, "field 'shipinRecyclerView'", RecyclerView.class);
    target.zhuanjiRecyclerView = Utils.findRequiredViewAsType(source, R.id.zhuanji_RecyclerView, "field 'zhuanjiRecyclerView'", RecyclerView.class);
    target.gedanRecyclerView = Utils.findRequiredViewAsType(source, R.id.gedan_RecyclerView, "field 'gedanRecyclerView'", RecyclerView.class);
    target.diantaiRecyclerView = Utils.findRequiredViewAsType(source, R.id.diantai_RecyclerView, "field 'diantaiRecyclerView'", RecyclerView.class);
    target.danquLinearLayout = Utils.findRequiredViewAsType(source, R.id.danqu_LinearLayout, "field 'danquLinearLayout'", LinearLayout.class);
    // These four ids are read as TextView even though the fields carry LinearLayout in their
    // names, so the fragment's field types must accept a TextView.
    target.shipinLinearLayout = Utils.findRequiredViewAsType(source, R.id.shipin_LinearLayout, "field 'shipinLinearLayout'", TextView.class);
    target.zuanjiLinearLayout = Utils.findRequiredViewAsType(source, R.id.zuanji_LinearLayout, "field 'zuanjiLinearLayout'", TextView.class);
    target.gedanLinearLayout = Utils.findRequiredViewAsType(source, R.id.gedan_LinearLayout, "field 'gedanLinearLayout'", TextView.class);
    target.dantaiLinearLayout = Utils.findRequiredViewAsType(source, R.id.dantai_LinearLayout, "field 'dantaiLinearLayout'", TextView.class);
    target.quanbubofangLinearLayout = Utils.findRequiredViewAsType(source, R.id.quanbubofang_LinearLayout, "field 'quanbubofangLinearLayout'", LinearLayout.class);
    target.zonghenestedscrollview = Utils.findRequiredViewAsType(source, R.id.zonghe_nestedscrollview, "field 'zonghenestedscrollview'", NestedScrollView.class);
    target.zonghemeiyshujuTextView = Utils.findRequiredViewAsType(source, R.id.zonghe_meiyshujuTextView, "field 'zonghemeiyshujuTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing here stops a second clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, in the same order, so the fragment holds
    // no view references after unbind.
    target.danquRecyclerView = null;
    target.shipinRecyclerView = null;
    target.zhuanjiRecyclerView = null;
    target.gedanRecyclerView = null;
    target.diantaiRecyclerView = null;
    target.danquLinearLayout = null;
    target.shipinLinearLayout = null;
    target.zuanjiLinearLayout = null;
    target.gedanLinearLayout = null;
    target.dantaiLinearLayout = null;
    target.quanbubofangLinearLayout = null;
    target.zonghenestedscrollview = null;
    target.zonghemeiyshujuTextView = null;

    // Clearing target last makes any later unbind call hit the guard above.
    this.target = null;
  }
}
