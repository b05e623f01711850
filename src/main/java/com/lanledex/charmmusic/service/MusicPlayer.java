/*
 * Wraps one shared MediaPlayer that is created on first use and reused for every track.
 * play(index) resets it, loads the queue entry asynchronously, and publishes the track's title,
 * cover, type and id in static fields for other screens. onPrepared starts playback unless a pause
 * was requested in the meantime. mNowUrl, mPrepared and mPaused together tell what is loaded,
 * whether it can be controlled and whether it should play. At a track's end the play mode chooses
 * between restarting and next(), while an error unloads the track without advancing.
 */
package com.lanledex.charmmusic.service;

import android.media.MediaPlayer;

import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.MainApplication;
import com.lanledex.charmmusic.yinyue.PlayEvent;
import com.lanledex.charmmusic.yinyue.QuickControlsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The app's one music player. It plays the queue's playUrl, moves on at the end of a track by the
 * play mode, and takes the PlayEvent requests posted on the default EventBus. The state the screens
 * read is static: mMediaPlayer stays null until the first track is played.
 */
public class MusicPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    /**
     * LOOP goes through the list and starts it again, REPEAT plays the same track again, RANDOM
     * picks any track of the list.
     */
    public enum PlayMode {
        LOOP, REPEAT, RANDOM
    }

    public static MediaPlayer mMediaPlayer;
    public static int mQueueIndex;//当前播放第几首
    public static String mingzi;//当前歌名
    public static String aatupian;//当前图片
    public static String typeS;//当前的type
    public static String qingqiuid;//当前的materialId
    public static String canshudanqu = "";
    /**
     * Created when the class is first used, and its constructor registers it on the EventBus, so
     * PlayEvents reach it only after something has touched MusicPlayer.
     */
    public static MusicPlayer player = new MusicPlayer();

    /**
     * setQueue stores the caller's list object itself, so removals the caller makes later also
     * change this queue.
     */
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> mQueue = new ArrayList<>();
    private PlayMode mPlayMode = PlayMode.LOOP;
    private String mNowUrl;//已载入的地址，没有为null
    private boolean mPrepared;
    private boolean mPaused;
    private final Random mRandom = new Random();

    /**
     * The saved mode is read only when the application context already exists; otherwise the
     * player starts in LOOP.
     */
    private MusicPlayer() {
        if (MainApplication.context != null) {
            //1 单曲 2 随机 0 列表, as the queue dialog keeps it
            String moshi = SharedPreferencesManager.getIntance(MainApplication.context).getbofangmoshi();
            if ("1".equals(moshi)) {
                mPlayMode = PlayMode.REPEAT;
            } else if ("2".equals(moshi)) {
                mPlayMode = PlayMode.RANDOM;
            }
        }
        EventBus.getDefault().register(this);
    }

    public static MusicPlayer getPlayer() {
        return player;
    }

    @Subscribe
    public void onPlayEvent(PlayEvent playEvent) {
        if (playEvent.getAction() == PlayEvent.Action.PLAY) {
            setQueue(playEvent.getQueue(), playEvent.getSeekTo(), canshudanqu);
        } else if (playEvent.getAction() == PlayEvent.Action.STOP) {
            stop();
        }
    }

    /**
     * Plays queue[index]. When that track is the one already loaded it goes on from where it is.
     */
    public void setQueue(List<Gequhome5Javabean.PayloadBean.CollectListBean> queue, int index, String canshu) {
        // canshudanqu and mQueue are replaced even when index is out of range; in that case
        // nothing else happens.
        canshudanqu = canshu;
        mQueue = queue;
        if (index < 0 || index >= queue.size()) {
            return;
        }
        String url = queue.get(index).getPlayUrl();
        // If the same url is already loaded, only the index is updated and playback continues, so
        // opening a screen on the playing track does not restart it.
        if (mMediaPlayer != null && url != null && url.equals(mNowUrl)) {
            mQueueIndex = index;
            resume();
        } else {
            play(index);
        }
    }

    public void pause() {
        // The flag is set first, so a track that is still preparing will not start when onPrepared
        // arrives.
        mPaused = true;
        if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void resume() {
        // Clearing mPaused lets a pending prepare start playback by itself. If nothing is loaded,
        // after stop() or a failed load, the track at the current index is loaded again.
        mPaused = false;
        if (mMediaPlayer != null && mPrepared) {
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.start();
            }
        } else if (mNowUrl == null && mQueueIndex < mQueue.size()) {
            play(mQueueIndex);
        }
    }

    public void seekTo(int ms) {
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.seekTo(ms);
        }
    }

    public void setSex(PlayMode playMode) {
        mPlayMode = playMode;
    }

    public boolean isPrepared() {
        return mMediaPlayer != null && mPrepared;
    }

    public void next() {
        if (mQueue.size() > 0) {
            // Outside RANDOM the index wraps: with 4 tracks, next from 3 gives 0, and previous
            // from 0 gives (0 - 1 + 4) % 4 = 3. REPEAT only affects completion, and RANDOM may
            // pick the same track again.
            play(mPlayMode == PlayMode.RANDOM ? mRandom.nextInt(mQueue.size()) : (mQueueIndex + 1) % mQueue.size());
        }
    }

    public void previous() {
        if (mQueue.size() > 0) {
            play(mPlayMode == PlayMode.RANDOM ? mRandom.nextInt(mQueue.size()) : (mQueueIndex - 1 + mQueue.size()) % mQueue.size());
        }
    }

    /**
     * Unloads the track; resume() loads the track at mQueueIndex again.
     */
    public void stop() {
        mPaused = true;
        if (mMediaPlayer != null) {
            // reset returns the player to its idle state but keeps the object for reuse by play().
            mMediaPlayer.reset();
        }
        mPrepared = false;
        mNowUrl = null;
    }

    private void play(int index) {
        mQueueIndex = index;
        Gequhome5Javabean.PayloadBean.CollectListBean bean = mQueue.get(index);
        // Track details are published before loading, so screens show the new title even when its
        // address fails to load.
        mingzi = bean.getTitle();
        aatupian = bean.getCoverImage();
        typeS = bean.getType();
        qingqiuid = bean.getMaterialId();
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnErrorListener(this);
        }
        // setDataSource is allowed only in the idle state, which reset returns to; mNowUrl stays
        // null until a load has been started.
        mMediaPlayer.reset();
        mPrepared = false;
        mPaused = false;
        mNowUrl = null;
        try {
            mMediaPlayer.setDataSource(bean.getPlayUrl());
            mMediaPlayer.prepareAsync();
            // Set only after prepareAsync was accepted, so a failed load leaves nothing recorded
            // as loaded, and resume() tries that index again.
            mNowUrl = bean.getPlayUrl();
        } catch (Exception e) {
            // A VIP-only item carries a message instead of an address, so it cannot be loaded.
            LogUtil.e("MusicPlayer", bean.getPlayUrl() + "  " + e.getMessage());
        }
        // The play bar and the main screen are refreshed only while they exist.
        if (QuickControlsFragment.QuickoThis != null && QuickControlsFragment.mTitle != null) {
            QuickControlsFragment.genghuan();
        }
        if (MainActivity.oThis != null && MainActivity.yinyueImageView != null && !MainActivity.oThis.isFinishing()) {
            MainActivity.shudas(aatupian);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPrepared = true;
        // Skipped when pause() or stop() ran during preparation; resume() starts the prepared
        // track later.
        if (!mPaused) {
            mp.start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mPlayMode == PlayMode.REPEAT) {
            // start() after completion plays the same track again from the beginning.
            mp.start();
        } else {
            next();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtil.e("MusicPlayer", mNowUrl + "  error " + what + " " + extra);
        mp.reset();
        mPrepared = false;
        mNowUrl = null;
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion and the queue does not advance.
        return true;
    }
}
