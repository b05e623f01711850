/*
 * Binds one list item to a GSY video player, using a cover image loaded with Glide as the player's
 * thumbnail and the item's play URL and title as its source. The settings go through a builder
 * that the holder keeps and reuses on every bind. Playback is muted after prepare while the player
 * is in the list and unmuted in fullscreen, through callbacks that switch mute on the shared
 * GSYVideoManager instance. The constructor must run before onBind, since it binds the views with
 * ButterKnife and creates the cover ImageView and the builder.
 */
package com.lanledex.charmmusic.Home2fragment.Huayun1Adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lanledex.charmmusic.Home2fragment.Fragment.HuayunhuanshujuJavabean;
import com.lanledex.charmmusic.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {

    /**
     * Every holder passes this same value as the play tag, together with its own position, when it
     * builds its player.
     */
    public static final String TAG = "RecyclerView2List";

    protected Context context = null;
    GSYVideoOptionBuilder gsyVideoOptionBuilder;
    ImageView imageView;
    @BindView(R.id.video_item_player)
    StandardGSYVideoPlayer gsyVideoPlayer;
    @BindView(R.id.Atile_ahuayun4)
    TextView Atileahuayun4;

    public RecyclerItemNormalHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        //增加封面
        imageView = new ImageView(context);
        // One builder and one cover view per holder, reused by every later onBind; each bind sets
        // the options again before build.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    public void onBind(final int position, List<HuayunhuanshujuJavabean.PayloadBean.JianyingListBean> jianyingListBeans) {

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The recycled cover view gets the new item's image each time the holder is rebound to a
        // position.
        Glide.with(context).load(jianyingListBeans.get(position).getCoverImage()).into(imageView);

        //防止错位，离开释放
        if (imageView.getParent() != null) {
            // A view can have only one parent, so the cover still attached from an earlier bind is
            // detached before it is given to the builder again.
            ViewGroup vp = (ViewGroup) (imageView.getParent());
            vp.removeView(imageView);
        }

        String Ahuayun2shiping1 = jianyingListBeans.get(position).getPlayUrl();
        String title = jianyingListBeans.get(position).getTitle();
        Atileahuayun4.setText(title);
        Log.i("sadj21j", Ahuayun2shiping1 + "  123");
        Log.i("sadj21j", title + "  456");
        Log.i("sadj21j", jianyingListBeans.get(position).getCoverImage() + "  789");
        // A fresh header map per bind, handed to the player through setMapHeadData.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        // build(gsyVideoPlayer) applies all these options to the bound player, and setPlayPosition
        // records this adapter position on it.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setUrl(Ahuayun2shiping1)
                .setVideoTitle(title)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Mutes only when prepare happens outside fullscreen, so items playing in
                        // the list stay silent.
                        if (!gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            //静音
                            GSYVideoManager.instance().setNeedMute(true);
                        }

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen brings back the muted list state.
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Sound is turned on only while in fullscreen.
                        GSYVideoManager.instance().setNeedMute(false);
                        // The first callback argument is cast to String and shown as the title of
                        // the player returned by getCurrentPlayer.
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(gsyVideoPlayer);

        // The title and back button are hidden in the list item, while the title is still set for
        // fullscreen.
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);

        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

        // Replaces the button's own click handling so fullscreen goes through resolveFullBtn.
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(gsyVideoPlayer);

            }
        });
    }

    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Opens the window fullscreen with the two flags passed as false and true.
        standardGSYVideoPlayer.startWindowFullscreen(context, false, true);
    }

}
