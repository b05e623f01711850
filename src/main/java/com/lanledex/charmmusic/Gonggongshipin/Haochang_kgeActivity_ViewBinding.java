/*
 * ButterKnife binding for Haochang_kgeActivity. The constructor assigns seventeen activity fields
 * from views found by id under the root, covering a comment list, texts, buttons, an edit field,
 * images and a LandLayoutVideo player. unbind nulls the same fields. The activity's fields must be
 * reachable from this class in the same package, since they are assigned directly.
 */
package com.lanledex.charmmusic.Gonggongshipin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.holder.LandLayoutVideo;

public class Haochang_kgeActivity_ViewBinding<T extends Haochang_kgeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Haochang_kgeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.haochangpinglunRecyclerView = Utils.findRequiredViewAsType(source, R.id.haochangpinglun_RecyclerView, "field 'haochangpinglunRecyclerView'", RecyclerView.class);
    target.lanmu4fanhui = Utils.findRequiredViewAsType(source, R.id.lanmu4_fanhui, "field 'lanmu4fanhui'", ImageView.class);
    target.userImagekchangRoundImageView = Utils.findRequiredViewAsType(source, R.id.userImage_kchangRoundImageView, "field 'userImagekchangRoundImageView'", RoundImageView.class);
    target.accountmingzi = Utils.findRequiredViewAsType(source, R.id.account_mingzi, "field 'accountmingzi'", TextView.class);
    target.introductionte = Utils.findRequiredViewAsType(source, R.id.introduction_te, "field 'introductionte'", TextView.class);
    target.createdAtshijian = Utils.findRequiredViewAsType(source, R.id.createdAt_shijian, "field 'createdAtshijian'", TextView.class);
    target.listensshiting = Utils.findRequiredViewAsType(source, R.id.listens_shiting, "field 'listensshiting'", TextView.class);
    target.lovesdianzan = Utils.findRequiredViewAsType(source, R.id.loves_dianzan, "field 'lovesdianzan'", TextView.class);
    target.zongpinglun = Utils.findRequiredViewAsType(source, R.id.zong_pinglun, "field 'zongpinglun'", TextView.class);
    target.pinglunshuTextView = Utils.findRequiredViewAsType(source, R.id.pinglunshu_TextView, "field 'pinglunshuTextView'", TextView.class);
    target.haochangFasongANNIU = Utils.findRequiredViewAsType(source, R.id.haochangFasong_ANNIU, "field 'haochangFasongANNIU'", Button.class);
    // This field is filled with a TextView, so the activity must declare it as TextView or a
    // supertype.
    target.guanzhuButton = Utils.findRequiredViewAsType(source, R.id.guanzhu_Button, "field 'guanzhuButton'", TextView.class);
    target.LoginpinglunLeditText = Utils.findRequiredViewAsType(source, R.id.Login_pinglunL_editText, "field 'LoginpinglunLeditText'", EditText.class);
    target.dianzanyesno = Utils.findRequiredViewAsType(source, R.id.dianzan_yesno, "field 'dianzanyesno'", ImageView.class);
    // The player view is looked up and cast like any other view, so its layout element must be a
    // LandLayoutVideo.
    target.haochangdetailplayer = Utils.findRequiredViewAsType(source, R.id.haochangdetail_player, "field 'haochangdetailplayer'", LandLayoutVideo.class);
    target.quyanchangImageView = Utils.findRequiredViewAsType(source, R.id.quyanchang_ImageView, "field 'quyanchangImageView'", ImageView.class);
    target.pinglunshuImageView = Utils.findRequiredViewAsType(source, R.id.pinglunshu_ImageView, "field 'pinglunshuImageView'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; calling it again throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.haochangpinglunRecyclerView = null;
    target.lanmu4fanhui = null;
    target.userImagekchangRoundImageView = null;
    target.accountmingzi = null;
    target.introductionte = null;
    target.createdAtshijian = null;
    target.listensshiting = null;
    target.lovesdianzan = null;
    target.zongpinglun = null;
    target.pinglunshuTextView = null;
    target.haochangFasongANNIU = null;
    target.guanzhuButton = null;
    target.LoginpinglunLeditText = null;
    target.dianzanyesno = null;
    target.haochangdetailplayer = null;
    target.quyanchangImageView = null;
    target.pinglunshuImageView = null;

    // Clearing target after the fields releases the activity, so this binding cannot be used
    // again.
    this.target = null;
  }
}
