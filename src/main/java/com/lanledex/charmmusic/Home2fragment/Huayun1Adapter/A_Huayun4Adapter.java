/*
 * Shows a list of videos, each with a cover, a title and a player whose source is set up lazily,
 * and routes two kinds of tap back to the owner by index. setListData replaces the list and
 * redraws every row. setOnClicHomeAdapter supplies a callback with one method for a tap on a title
 * and another for the refresh control, which appears only on the last row. Starting a video
 * through its start icon pauses the shared music player if it is playing, so music and video do
 * not play at once.
 */
package com.lanledex.charmmusic.Home2fragment.Huayun1Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.lanledex.charmmusic.Gonggongshipin.SampleCoverVideo;
import com.lanledex.charmmusic.Home2fragment.Fragment.HuayunhuanshujuJavabean;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.holder.CircleFrameLayout;
import com.lanledex.charmmusic.service.MusicPlayer;

import java.util.List;

public class A_Huayun4Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Held by reference and null until setListData runs; getItemCount reports zero in that case,
     * so binding never reads the null list.
     */
    private List<HuayunhuanshujuJavabean.PayloadBean.JianyingListBean> listBeans;
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter=onClicBlank1Adapter;
    }

    /**
     * onClicblank1adapter receives the index of a tapped title. onClicblankgenghua receives the
     * index of the row whose refresh control was tapped, and only the last row shows that control.
     * Both are called without a null check, so the callback must be set before any tap.
     */
    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int i);
        void onClicblankgenghua(int i);
    }

    public A_Huayun4Adapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = mInflater.inflate(R.layout.a_shipinl, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.gsyVideoPlayer.loadCoverImage(listBeans.get(position).getCoverImage(), R.mipmap.apptubiao);
            // Setting up lazily only records the play URL, so the stream is opened when the user
            // starts that video rather than once for every bound row.
            myHolder.gsyVideoPlayer.setUpLazy(listBeans.get(position).getPlayUrl(), true, null, null, null);
            myHolder.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            myHolder.yinyuejianyinghuanyihuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured at this bind; because the control is
                    // visible only on the last row, this always reports the last index of the list
                    // bound at that time.
                    onClicBlank1Adapter.onClicblankgenghua(position);

                }
            });
            //只在最后一项显示“换一换”
            int go=listBeans.size()-1;
            // Both branches are needed because a row can become or stop being the last one when
            // setListData changes the list size. For example, going from five items to three moves
            // the control from position 4 to position 2, and notifyDataSetChanged rebinds position
            // 2 so the control shows there.
            if (position==go){
                myHolder.yinyuejianyinghuanyihuan.setVisibility(View.VISIBLE);
                myHolder.yinyuejianying_huanyihuanView.setVisibility(View.VISIBLE);
            }else {
                myHolder.yinyuejianyinghuanyihuan.setVisibility(View.GONE);
                myHolder.yinyuejianying_huanyihuanView.setVisibility(View.GONE);
            }
            // Of all these callbacks, only onClickStartIcon has a body; the rest leave the
            // player's default behavior unchanged.
            myHolder.gsyVideoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
                @Override
                public void onStartPrepared(String url, Object... objects) {
                }

                @Override
                public void onPrepared(String s, Object... objects) {

                }

                @Override
                public void onClickStartIcon(String s, Object... objects) {
                    //开始播放视频时暂停音乐
                    if (MusicPlayer.mMediaPlayer != null && MusicPlayer.mMediaPlayer.isPlaying()){
                        MusicPlayer.mMediaPlayer.pause();
                    }

                }


                @Override
                public void onClickResume(String s, Object... objects) {

                }

                @Override
                public void onClickStop(String s, Object... objects) {

                }

                @Override
                public void onClickSeekbar(String s, Object... objects) {

                }

                @Override
                public void onClickStartError(String s, Object... objects) {

                }

                @Override
                public void onClickStartThumb(String s, Object... objects) {

                }

                @Override
                public void onClickStopFullscreen(String s, Object... objects) {

                }

                @Override
                public void onClickResumeFullscreen(String s, Object... objects) {

                }

                @Override
                public void onClickSeekbarFullscreen(String s, Object... objects) {

                }

                @Override
                public void onAutoComplete(String s, Object... objects) {

                }

                @Override
                public void onEnterFullscreen(String s, Object... objects) {
                }

                @Override
                public void onQuitFullscreen(String s, Object... objects) {
                }

                @Override
                public void onQuitSmallWidget(String s, Object... objects) {

                }

                @Override
                public void onEnterSmallWidget(String s, Object... objects) {

                }

                @Override
                public void onTouchScreenSeekVolume(String s, Object... objects) {

                }

                @Override
                public void onTouchScreenSeekPosition(String s, Object... objects) {

                }

                @Override
                public void onTouchScreenSeekLight(String s, Object... objects) {

                }

                @Override
                public void onPlayError(String s, Object... objects) {
                }

                @Override
                public void onClickBlank(String s, Object... objects) {

                }


                @Override
                public void onClickBlankFullscreen(String s, Object... objects) {

                }
            });
            // Only the title view, not the whole row, reports onClicblank1adapter, using the
            // position captured when this row was bound.
            myHolder.tileAhuayun1.setText(listBeans.get(position).getTitle());
            myHolder.tileAhuayun1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicblank1adapter(position);

                }
            });

        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        SampleCoverVideo gsyVideoPlayer;
        TextView tileAhuayun1 ;
        LinearLayout yinyuejianyinghuanyihuan ;
        View yinyuejianying_huanyihuanView ;
        CircleFrameLayout circleframelayout;
        public MyViewHolder(View view) {
            super(view);
            yinyuejianying_huanyihuanView=  view.findViewById(R.id.yinyuejianying_huanyihuan_View);
            yinyuejianyinghuanyihuan =  view.findViewById(R.id.yinyuejianying_huanyihuan);
            gsyVideoPlayer=  view.findViewById(R.id.video_item_player);
            tileAhuayun1=  view.findViewById(R.id.Atile_ahuayun4);
            circleframelayout=  view.findViewById(R.id.list_item_container);

        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a player holder is reused
        // only for the same position.
        return position;
    }
    public void setListData(List<HuayunhuanshujuJavabean.PayloadBean.JianyingListBean> list) {

        // Kept by reference and not copied; null clears the list because getItemCount then returns
        // zero.
        this.listBeans=list;
        notifyDataSetChanged();
    }
}
