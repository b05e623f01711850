/*
 * Connects views found in an inflated layout to fields of a CommentActivity and sends two of those
 * views' clicks to its onClick method. The constructor looks up each view by id under source and
 * assigns it to the matching target field. The lanmu2_fanhui image and the Fasong_ANNIU button
 * also get a click listener and are kept in private fields. unbind undoes all of this: it clears
 * every field, detaches both listeners and drops the target, so it can succeed only once per
 * instance.
 */
package com.lanledex.charmmusic.Gonggonggequleibiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.R;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  /**
   * Kept until unbind so the fields can be cleared; a null value marks this binding as already
   * unbound.
   */
  protected T target;

  /**
   * This field and the next keep the two clickable views so unbind can remove their listeners
   * after the target's own fields have been nulled.
   */
  private View view2131296910;

  private View view2131296310;

  /**
   * Runs on the UI thread; if a required id is missing or has the wrong view type, Butter Knife
   * throws, and the quoted description names the field in the error message.
   */
  @UiThread
  public CommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui' and method 'onClick'");
    target.lanmu2Fanhui = Utils.castView(view, R.id.lanmu2_fanhui, "field 'lanmu2Fanhui'", ImageView.class);
    view2131296910 = view;
    // The debouncing listener drops a click that comes in before the previous one has been let
    // through, so one quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // need no listener and so are not kept here.
    target.lanmu2TextView = Utils.findRequiredViewAsType(source, R.id.lanmu2_TextView, "field 'lanmu2TextView'", TextView.class);
    target.pinglunjiazaiRecyclerView = Utils.findRequiredViewAsType(source, R.id.pinglunjiazai_RecyclerView, "field 'pinglunjiazaiRecyclerView'", RecyclerView.class);
    target.LoginPinglunLEditText = Utils.findRequiredViewAsType(source, R.id.Login_pinglunL_editText, "field 'LoginPinglunLEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Fasong_ANNIU, "field 'FasongANNIU' and method 'onClick'");
    target.FasongANNIU = Utils.castView(view, R.id.Fasong_ANNIU, "field 'FasongANNIU'", Button.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pinglunjiazaiTwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pinglunjiazai_TwinklingRefreshLayout, "field 'pinglunjiazaiTwinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.zuixinpinglunTextView = Utils.findRequiredViewAsType(source, R.id.zuixinpinglun_TextView, "field 'zuixinpinglunTextView'", TextView.class);
    target.tupianQuanbupinglun = Utils.findRequiredViewAsType(source, R.id.tupian_quanbupinglun, "field 'tupianQuanbupinglun'", RoundImageView.class);
    target.mingziQuanbupinglun = Utils.findRequiredViewAsType(source, R.id.mingzi_quanbupinglun, "field 'mingziQuanbupinglun'", TextView.class);
    target.jianjieQuanbupinglun = Utils.findRequiredViewAsType(source, R.id.jianjie_quanbupinglun, "field 'jianjieQuanbupinglun'", TextView.class);
    target.jianjieQuanbupinglun1 = Utils.findRequiredViewAsType(source, R.id.jianjie_quanbupinglun1, "field 'jianjieQuanbupinglun1'", TextView.class);
    target.jianjieQuanbupinglun2 = Utils.findRequiredViewAsType(source, R.id.jianjie_quanbupinglun2, "field 'jianjieQuanbupinglun2'", TextView.class);
    target.meiyshujuLinearLayout = Utils.findRequiredViewAsType(source, R.id.meiyshuju_LinearLayout, "field 'meiyshujuLinearLayout'", LinearLayout.class);
    target.shafaTextView = Utils.findRequiredViewAsType(source, R.id.shafa_TextView, "field 'shafaTextView'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, because the field clearing happens only here.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, rather than failing later on the saved
    // view fields that were also nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lanmu2Fanhui = null;
    target.lanmu2TextView = null;
    target.pinglunjiazaiRecyclerView = null;
    target.LoginPinglunLEditText = null;
    target.FasongANNIU = null;
    target.pinglunjiazaiTwinklingRefreshLayout = null;
    target.zuixinpinglunTextView = null;
    target.tupianQuanbupinglun = null;
    target.mingziQuanbupinglun = null;
    target.jianjieQuanbupinglun = null;
    target.jianjieQuanbupinglun1 = null;
    target.jianjieQuanbupinglun2 = null;
    target.meiyshujuLinearLayout = null;
    target.shafaTextView = null;

    // Removing the listener matters because each anonymous listener holds the target, so a view
    // that outlives the activity would otherwise keep it reachable.
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;

    this.target = null;
  }
}
