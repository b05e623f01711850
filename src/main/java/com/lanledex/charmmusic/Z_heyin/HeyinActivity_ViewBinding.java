/*
 * Looks up the views of a HeyinActivity layout by resource id and stores them in the activity's
 * fields, then clears those fields again in unbind. The constructor runs on the UI thread once the
 * content view exists. The target reference is the only state kept between the two calls, and
 * unbind may run only once per binding.
 */
package com.lanledex.charmmusic.Z_heyin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.vcloud.video.render.NeteaseView;
import com.lanledex.charmmusic.R;

public class HeyinActivity_ViewBinding<T extends HeyinActivity> implements Unbinder {
  /**
   * Held so that unbind can reach the same activity; it is null after unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public HeyinActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted field name only appears in that error message.
    target.fanhuiLinearLayout = Utils.findRequiredViewAsType(source, R.id.fanhui_LinearLayout, "field 'fanhuiLinearLayout'", LinearLayout.class);
    target.qiehuanshexiangtouLinearLayout = Utils.findRequiredViewAsType(source, R.id.qiehuanshexiangtou_LinearLayout, "field 'qiehuanshexiangtouLinearLayout'", LinearLayout.class);
    target.fanhuikongjian = Utils.findRequiredViewAsType(source, R.id.fanhui_kongjian, "field 'fanhuikongjian'", ImageView.class);
    target.livecamerabtn = Utils.findRequiredViewAsType(source, R.id.live_camera_btn, "field 'livecamerabtn'", ImageView.class);
    target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", NeteaseView.class);
    target.mRecordBtn = Utils.findRequiredViewAsType(source, R.id.live_start_btn, "field 'mRecordBtn'", ImageView.class);
    // Both fields named as text views are fetched as LinearLayout, so the views with those ids
    // must be LinearLayouts in the layout.
    target.heyinyyTextView = Utils.findRequiredViewAsType(source, R.id.heyinyy_TextView, "field 'heyinyyTextView'", LinearLayout.class);
    target.kaiqiguanbishexiangtou = Utils.findRequiredViewAsType(source, R.id.kaiqiguanbi_shexiangtou, "field 'kaiqiguanbishexiangtou'", TextView.class);
    target.guanbishexiangImageView = Utils.findRequiredViewAsType(source, R.id.guanbi_shexiangImageView, "field 'guanbishexiangImageView'", ImageView.class);
    target.chongxinyanchangTextView = Utils.findRequiredViewAsType(source, R.id.chongxinyanchang_TextView, "field 'chongxinyanchangTextView'", LinearLayout.class);
    target.heyintimestart = Utils.findRequiredViewAsType(source, R.id.heyin_time_start, "field 'heyintimestart'", TextView.class);
    target.heyinprogress = Utils.findRequiredViewAsType(source, R.id.heyin_progress, "field 'heyinprogress'", SeekBar.class);
    target.heyintimeend = Utils.findRequiredViewAsType(source, R.id.heyin_time_end, "field 'heyintimeend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the activity from holding on to its views after the binding
    // is released.
    target.fanhuiLinearLayout = null;
    target.qiehuanshexiangtouLinearLayout = null;
    target.fanhuikongjian = null;
    target.livecamerabtn = null;
    target.videoview = null;
    target.mRecordBtn = null;
    target.heyinyyTextView = null;
    target.kaiqiguanbishexiangtou = null;
    target.guanbishexiangImageView = null;
    target.chongxinyanchangTextView = null;
    target.heyintimestart = null;
    target.heyinprogress = null;
    target.heyintimeend = null;

    // Clearing target last makes any later unbind fail at the check above.
    this.target = null;
  }
}
