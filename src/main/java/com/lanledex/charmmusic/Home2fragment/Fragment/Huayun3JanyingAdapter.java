/*
 * Fills a RecyclerView with one row per video entry, each row holding a cover-video player and a
 * title. setListData stores the list and redraws every row. onBindViewHolder loads the row's cover
 * image and play URL into the player. When the user starts a video, it pauses the app's static
 * MusicPlayer so the two don't play over each other. Title taps are forwarded by position to the
 * listener set through setOnClicHomeAdapter.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.lanledex.charmmusic.Gonggongshipin.SampleCoverVideo;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.holder.CircleFrameLayout;
import com.lanledex.charmmusic.service.MusicPlayer;

import java.util.List;

public class Huayun3JanyingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private LayoutInflater mInflater;
    private Context context;
    //接口声明
    private OnClicBlank1Adapter onClicBlank1Adapter;
    /**
     * Rows to show, held by reference. It is null until setListData runs, and getItemCount reports
     * 0 while it is null.
     */
    private List<HuayunhuanshujuJavabean.PayloadBean.JianyingListBean> listBeans;

    public Huayun3JanyingAdapter(Context context) {
        this.context=context;
        mInflater= LayoutInflater.from(context);
    }
    //接口赋值方法
    public  void  setOnClicHomeAdapter(Huayun3JanyingAdapter.OnClicBlank1Adapter onclickblank1adapter){
        // Receives title taps; the position it gets is the row index within listBeans.
        this.onClicBlank1Adapter=onclickblank1adapter;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.a_shipinl, parent, false);
        return new MyViewHolder(view);
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Always true here, since onCreateViewHolder builds only MyViewHolder; the check keeps the
        // cast from failing.
        if(holder instanceof  MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            //增加封面
            myViewHolder.gsyVideoPlayer.loadCoverImage(listBeans.get(position).getCoverImage(), R.mipmap.apptubiao);
            //设置播放路径
            myViewHolder.gsyVideoPlayer.setUpLazy(listBeans.get(position).getPlayUrl(), true, null, null, null);

            //设置返回键
            myViewHolder.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            // Each bind sets a new callback that replaces the earlier one. Every event except the
            // start-icon click is left empty.
            myViewHolder.gsyVideoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
                @Override
                public void onStartPrepared(String url, Object... objects) {

                }

                @Override
                public void onPrepared(String url, Object... objects) {

                }

                @Override
                public void onClickStartIcon(String url, Object... objects) {

                    //停止当前在线音乐的播放
                    if (MusicPlayer.mMediaPlayer != null && MusicPlayer.mMediaPlayer.isPlaying()) {
                        // MusicPlayer.mMediaPlayer is a static field, so this reaches the music
                        // player without any reference being passed in. It is paused only when it
                        // exists and is playing, so starting a video never overlaps music.
                        MusicPlayer.mMediaPlayer.pause();
                    }
                }

                @Override
                public void onClickStartError(String url, Object... objects) {

                }

                @Override
                public void onClickStop(String url, Object... objects) {

                }

                @Override
                public void onClickStopFullscreen(String url, Object... objects) {

                }

                @Override
                public void onClickResume(String url, Object... objects) {

                }

                @Override
                public void onClickResumeFullscreen(String url, Object... objects) {

                }

                @Override
                public void onClickSeekbar(String url, Object... objects) {

                }

                @Override
                public void onClickSeekbarFullscreen(String url, Object... objects) {

                }

                @Override
                public void onAutoComplete(String url, Object... objects) {

                }

                @Override
                public void onEnterFullscreen(String url, Object... objects) {

                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {

                }

                @Override
                public void onQuitSmallWidget(String url, Object... objects) {

                }

                @Override
                public void onEnterSmallWidget(String url, Object... objects) {

                }

                @Override
                public void onTouchScreenSeekVolume(String url, Object... objects) {

                }

                @Override
                public void onTouchScreenSeekPosition(String url, Object... objects) {

                }

                @Override
                public void onTouchScreenSeekLight(String url, Object... objects) {

                }

                @Override
                public void onPlayError(String url, Object... objects) {

                }

                @Override
                public void onClickStartThumb(String url, Object... objects) {

                }

                @Override
                public void onClickBlank(String url, Object... objects) {

                }

                @Override
                public void onClickBlankFullscreen(String url, Object... objects) {

                }
            });


            myViewHolder.tileAhuayun1.setText(listBeans.get(position).getTitle());
            // position is captured at bind time. Each index has its own view type, so this holder
            // is only rebound for the same index.
            myViewHolder.tileAhuayun1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });

        }

    }





    @Override
    public int getItemViewType(int position) {
        // The view type equals the row index, so RecyclerView recycles a holder only into the row
        // it was built for; n rows mean n view types.
        return position;
    }

    @Override
    public int getItemCount() {
        return listBeans != null ?listBeans.size():0;
    }
    public void setListData(List<HuayunhuanshujuJavabean.PayloadBean.JianyingListBean> data){
        // Keeps the caller's list itself, not a copy, and redraws everything; passing null empties
        // the view.
        this.listBeans=data;
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{
        CircleFrameLayout circleframelayout;
        TextView tileAhuayun1;
        SampleCoverVideo gsyVideoPlayer;

        public MyViewHolder(View view) {
            super(view);
            // These ids must exist in a_shipinl; a view of another class there makes the cast
            // throw ClassCastException.
            gsyVideoPlayer = (SampleCoverVideo)view.findViewById(R.id.video_item_player);
            tileAhuayun1=(TextView)view.findViewById(R.id.Atile_ahuayun4);
            circleframelayout=(CircleFrameLayout)view.findViewById(R.id.list_item_container);


        }
    }
    //点击接口
    public interface  OnClicBlank1Adapter{
        /**
         * Called with the adapter position of the tapped title.
         */
        void onClicblank1adapter(int position);
    }
}
