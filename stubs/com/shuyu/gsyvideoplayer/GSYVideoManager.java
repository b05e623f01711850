/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager: the one video that plays in the app.
 * It owns the MediaPlayer and the player view that shows it; starting a video in another view releases the
 * one before. The statics act on that video: release it, pause/resume it with the screen, or close the
 * fullscreen player that the back key should close first.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.Map;

public class GSYVideoManager {
    private static GSYVideoManager videoManager;

    private SystemPlayerManager playerManager;
    private GSYVideoPlayer listener;
    private boolean needMute;
    private boolean prepared;
    private int bufferedPercentage;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Closes the fullscreen player over the activity of this context; true if there was one. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof GSYVideoPlayer && ((GSYVideoPlayer) child).isIfCurrentIsFullscreen()) {
                ((GSYVideoPlayer) child).clearFullscreen();
                return true;
            }
        }
        return false;
    }

    public static void releaseAllVideos() {
        instance().releaseMedia();
    }

    public static void onPause() {
        GSYVideoPlayer current = instance().listener;
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static void onResume() {
        GSYVideoPlayer current = instance().listener;
        if (current != null) {
            current.onVideoResume(false);
        }
    }

    public IPlayerManager getPlayer() {
        return playerManager;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (playerManager != null) {
            float volume = needMute ? 0f : 1f;
            playerManager.getMediaPlayer().setVolume(volume, volume);
        }
    }

    // What follows is used by the player views.

    /** Starts preparing url for view; view hears back through onVideoPrepared/Completed/Error. */
    public void prepare(GSYVideoPlayer view, String url, Map<String, String> headers) {
        releaseMedia();
        listener = view;
        // This always plays through the platform MediaPlayer, whereas GSYVideoPlayer by default
        // plays through its IJK player unless another player is chosen.
        playerManager = new SystemPlayerManager();
        prepared = false;
        bufferedPercentage = 0;
        MediaPlayer mp = playerManager.getMediaPlayer();
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                setNeedMute(needMute);
                mp.start();
                if (listener != null) {
                    listener.onVideoPrepared();
                }
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (listener != null) {
                    listener.onVideoCompleted();
                }
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                fail("play error " + what + "/" + extra);
                return true;
            }
        });
        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                bufferedPercentage = percent;
            }
        });
        try {
            mp.setDataSource(view.getContext().getApplicationContext(), Uri.parse(url), headers);
            mp.setSurface(view.getSurface());
            mp.prepareAsync();
        } catch (Exception e) {
            fail(e.toString());
        }
    }

    private void fail(String why) {
        Log.e("GSYVideoManager", why);
        GSYVideoPlayer view = listener;
        releaseMedia();
        if (view != null) {
            view.onVideoError();
        }
    }

    private void releaseMedia() {
        GSYVideoPlayer view = listener;
        listener = null;
        if (playerManager != null) {
            playerManager.getMediaPlayer().release();
            playerManager = null;
        }
        prepared = false;
        if (view != null) {
            view.onVideoReleased();
        }
    }

    public boolean isCurrent(GSYVideoPlayer view) {
        return view != null && view == listener;
    }

    /** Hands the playing video to another view (a fullscreen copy, or back to the original). */
    public void setListener(GSYVideoPlayer view) {
        listener = view;
        setDisplay(view.getSurface());
    }

    public void setDisplay(Surface surface) {
        if (playerManager != null) {
            playerManager.getMediaPlayer().setSurface(surface);
        }
    }

    public void pause() {
        if (prepared) {
            playerManager.getMediaPlayer().pause();
        }
    }

    public void start() {
        if (prepared) {
            playerManager.getMediaPlayer().start();
        }
    }

    public void seekTo(int msec) {
        if (prepared) {
            playerManager.getMediaPlayer().seekTo(msec);
        }
    }

    public int getCurrentPosition() {
        return prepared ? playerManager.getMediaPlayer().getCurrentPosition() : 0;
    }

    public int getDuration() {
        return prepared ? playerManager.getMediaPlayer().getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    /** True once the video is known to be wider than high. */
    public boolean isVideoLandscape() {
        return prepared && playerManager.getMediaPlayer().getVideoWidth() > playerManager.getMediaPlayer().getVideoHeight();
    }
}
