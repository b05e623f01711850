/*
 * Finds the holder's two views by id in the item view and stores them in its fields, using
 * findRequiredViewAsType, which fails when a view is missing or has the wrong type; unbind clears
 * both fields.
 */
package com.lanledex.charmmusic.Home2fragment.Huayun1Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lanledex.charmmusic.R;

public class RecyclerItemNormalHolder_ViewBinding<T extends RecyclerItemNormalHolder> implements Unbinder {
  protected T target;
  
  @UiThread
  public RecyclerItemNormalHolder_ViewBinding(T target,View source) {
    this.target=target;

    target.gsyVideoPlayer=Utils.findRequiredViewAsType(source,R.id.video_item_player,"field 'gsyVideoPlayer'",StandardGSYVideoPlayer.class);
    target.Atileahuayun4=Utils.findRequiredViewAsType(source,R.id.Atile_ahuayun4,"field 'Atileahuayun4'",TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target=this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.gsyVideoPlayer=null;
    target.Atileahuayun4=null;

    this.target=null;
  }
}
