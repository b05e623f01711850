/*
 * Fills a list with one video row per entry: a title that reports taps by position through the
 * Tianzhuangyeemian listener, and a cover-video player set up with that entry's cover image and
 * play URL. getView reuses rows through a ViewHolder kept in the view's tag and rebinds every row
 * on each call, so recycled rows never keep an earlier entry's title, URL or click position.
 * Tapping a row's start icon pauses MusicPlayer's shared media player if it is playing, so music
 * and video do not sound together.
 */
package com.lanledex.charmmusic.Home2fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lanledex.charmmusic.Gonggongshipin.SampleCoverVideo;
import com.lanledex.charmmusic.Home2fragment.Fragment.HuayunhuanshujuJavabean;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.holder.CircleFrameLayout;
import com.lanledex.charmmusic.service.MusicPlayer;

import java.util.List;

public class SimpleListVideoModeAdapter extends BaseAdapter {
    /**
     * Backing entries; getCount reads its size on every call, so the list must not be null.
     */
    private List<HuayunhuanshujuJavabean.PayloadBean.JianyingListBean> list;
    private Context context;
    private StandardGSYVideoPlayer curPlayer;

    public static final String TAG = "ListNormalAdapter22";
    protected boolean isFull;
    protected boolean isPlay;
    protected OrientationUtils orientationUtils;
    private LayoutInflater inflater;
    /**
     * Receives title taps; it must be set through setOnClicHomeAdapter before any title is tapped,
     * because the click calls it without a null check.
     */
    private Tianzhuangyeemian tianzhuangyeemian;

    /**
     * Replaces any earlier listener; one listener serves every row.
     */
    public void setOnClicHomeAdapter(Tianzhuangyeemian tianzhuangyeemian) {
        this.tianzhuangyeemian = tianzhuangyeemian;
    }

    public SimpleListVideoModeAdapter(Context context, List<HuayunhuanshujuJavabean.PayloadBean.JianyingListBean> list) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return list.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        SimpleListVideoModeAdapter.ViewHolder holder;
        // A new row is inflated and its views looked up once; a recycled row gets its holder back
        // from the tag.
        if (view == null) {
            holder = new SimpleListVideoModeAdapter.ViewHolder();
            // Each row's layout holds the cover-video player, the title and a CircleFrameLayout
            // container.
            view = inflater.inflate(R.layout.a_shipinl, null);
            holder.gsyVideoPlayer = (SampleCoverVideo) view.findViewById(R.id.video_item_player);
            holder.titleView = (TextView) view.findViewById(R.id.Atile_ahuayun4);
            holder.circleframelayout = (CircleFrameLayout) view.findViewById(R.id.list_item_container);
            view.setTag(holder);
        } else {
            holder = (SimpleListVideoModeAdapter.ViewHolder) view.getTag();
        }
        // 复用的条目也要刷新标题和点击位置
        holder.titleView.setText(list.get(position).getTitle());
        // A fresh listener per call captures this row's current position, e.g. a row recycled from
        // position 2 to 7 reports 7.
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tianzhuangyeemian.onClictiaozhuang(position);
            }
        });
        //加载封面
        holder.gsyVideoPlayer.loadCoverImage(list.get(position).getCoverImage(), R.mipmap.apptubiao);
        // Binds this entry's play URL, with caching on, without starting playback.
        holder.gsyVideoPlayer.setUpLazy(list.get(position).getPlayUrl(), true, null, null, null);

        //隐藏title
        holder.gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        holder.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        //设置播放控制按钮监听
        holder.gsyVideoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String s, Object... objects) {

            }

            @Override
            public void onPrepared(String s, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String s, Object... objects) {
                // 开始播放视频时暂停正在播放的音乐
                if (MusicPlayer.mMediaPlayer != null && MusicPlayer.mMediaPlayer.isPlaying()) {
                    MusicPlayer.mMediaPlayer.pause();
                }
            }

            @Override
            public void onClickStartError(String s, Object... objects) {

            }

            @Override
            public void onClickStop(String s, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String s, Object... objects) {

            }

            @Override
            public void onClickResume(String s, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String s, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String s, Object... objects) {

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
            public void onClickBlank(String s, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String s, Object... objects) {

            }

            @Override
            public void onPlayError(String s, Object... objects) {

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
            public void onEnterSmallWidget(String s, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String s, Object... objects) {

            }
        });
        // The listener below needs a final reference to the holder.
        final SimpleListVideoModeAdapter.ViewHolder finalHolder = holder;
        //设置全屏按键功能
        holder.gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this row's player in a full-screen window.
                finalHolder.gsyVideoPlayer.startWindowFullscreen(context, false, true);
            }
        });

        //防止错位设置
        holder.gsyVideoPlayer.setPlayTag(TAG);
        // Tag plus position let the video manager match the playing video to its row, so a
        // recycled row does not show another row's playback.
        holder.gsyVideoPlayer.setPlayPosition(position);

        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
        holder.gsyVideoPlayer.setAutoFullWithSize(true);
        //音频焦点冲突时是否释放
        holder.gsyVideoPlayer.setReleaseWhenLossAudio(false);
        //全屏动画
        holder.gsyVideoPlayer.setShowFullAnimation(true);
        //小屏时不触摸滑动
        holder.gsyVideoPlayer.setIsTouchWiget(false);
        return view;
    }

    /**
     * Per-row view cache stored in the row's tag.
     */
    class ViewHolder {
        SampleCoverVideo gsyVideoPlayer;
        CircleFrameLayout circleframelayout;
        TextView titleView;
    }

    //更多的点击事件
    public interface Tianzhuangyeemian {
        /**
         * Called with the adapter position of the tapped title.
         */
        void onClictiaozhuang(int posintion);


    }


}
