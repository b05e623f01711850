/*
 * Stand-in for GSYVideoPlayer's player view (com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer and the classes
 * above it): a FrameLayout that shows GSYVideoManager's video on a TextureView, with a cover (thumb) view shown
 * until the video plays, a start/pause button, a top bar (back button, title) and a bottom bar (seek bar,
 * fullscreen button); a tap on the video shows or hides the controls. Nothing is prepared before start is tapped
 * (or startPlayLogic() is called), so setUp and setUpLazy are the same. Fullscreen is a copy of the player (same
 * class) laid over the activity's content that takes the video over; its back and fullscreen buttons close it.
 * Callbacks get the url and (title, player) on the main thread. Options this stand-in has no use for (touch
 * gestures, fullscreen animation, release on audio-focus loss, cache) are kept and change nothing.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Map;

public class GSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    protected static final int CURRENT_STATE_NORMAL = 0;
    protected static final int CURRENT_STATE_PREPAREING = 1;
    protected static final int CURRENT_STATE_PLAYING = 2;
    protected static final int CURRENT_STATE_PAUSE = 5;
    protected static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    protected static final int CURRENT_STATE_ERROR = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Surface surface;
    private FrameLayout thumbContainer;
    private ImageView startButton;
    private ImageView backButton;
    private ImageView fullscreenButton;
    private TextView titleTextView;
    private SeekBar seekBar;
    private LinearLayout topBar;
    private LinearLayout bottomBar;

    protected String url;
    protected String title;
    protected Map<String, String> mapHeadData;
    protected boolean cacheWithPlay;
    protected VideoAllCallBack videoAllCallBack;
    protected GSYVideoProgressListener progressListener;
    protected String playTag = "";
    protected int playPosition = -22;
    protected int currentState = CURRENT_STATE_NORMAL;
    protected long seekOnStart;
    protected boolean isTouchWiget = true;
    protected boolean showFullAnimation = true;
    protected boolean autoFullWithSize;
    protected boolean releaseWhenLossAudio = true;

    private boolean ifCurrentIsFullscreen;
    private GSYVideoPlayer fullPlayer;
    private GSYVideoPlayer smallPlayer;
    private boolean turnedForFullscreen;

    private static final VideoAllCallBack NO_CALLBACK = new GSYSampleCallBack();

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            GSYVideoManager manager = GSYVideoManager.instance();
            if (!manager.isCurrent(GSYVideoPlayer.this) || currentState != CURRENT_STATE_PLAYING) {
                return;
            }
            int position = manager.getCurrentPosition();
            int duration = manager.getDuration();
            int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
            seekBar.setProgress(progress);
            seekBar.setSecondaryProgress(manager.getBufferedPercentage());
            if (progressListener != null) {
                progressListener.onProgress(progress, manager.getBufferedPercentage(), position, duration);
            }
            handler.postDelayed(this, 1000);
        }
    };

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int bar = CommonUtil.dip2px(context, 40);
        topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0x66000000);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        topBar.addView(backButton, new LinearLayout.LayoutParams(bar, bar));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        topBar.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, bar, Gravity.TOP));

        bottomBar = new LinearLayout(context);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(0x66000000);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        bottomBar.addView(fullscreenButton, new LinearLayout.LayoutParams(bar, bar));
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, bar, Gravity.BOTTOM));

        startButton = new ImageView(context);
        int big = CommonUtil.dip2px(context, 56);
        addView(startButton, new LayoutParams(big, big, Gravity.CENTER));

        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStart();
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int shown = topBar.getVisibility() == VISIBLE ? GONE : VISIBLE;
                topBar.setVisibility(shown);
                bottomBar.setVisibility(shown);
                startButton.setVisibility(shown == VISIBLE && currentState != CURRENT_STATE_PREPAREING ? VISIBLE : GONE);
                if (ifCurrentIsFullscreen) {
                    callBack().onClickBlankFullscreen(url, title, GSYVideoPlayer.this);
                } else {
                    callBack().onClickBlank(url, title, GSYVideoPlayer.this);
                }
            }
        });
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ifCurrentIsFullscreen) {
                    clearFullscreen();
                }
            }
        });
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ifCurrentIsFullscreen) {
                    clearFullscreen();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                handler.removeCallbacks(progressTask);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                GSYVideoManager manager = GSYVideoManager.instance();
                if (manager.isCurrent(GSYVideoPlayer.this)) {
                    manager.seekTo((int) ((long) manager.getDuration() * seekBar.getProgress() / 100));
                    if (ifCurrentIsFullscreen) {
                        callBack().onClickSeekbarFullscreen(url, title, GSYVideoPlayer.this);
                    } else {
                        callBack().onClickSeekbar(url, title, GSYVideoPlayer.this);
                    }
                }
                setState(currentState);
            }
        });
        setState(CURRENT_STATE_NORMAL);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        GSYVideoManager manager = GSYVideoManager.instance();
        boolean sameVideo = url != null && url.equals(this.url);
        if (manager.isCurrent(this) && !sameVideo) {
            // this view shows another video now
            GSYVideoManager.releaseAllVideos();
        }
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.mapHeadData = mapHeadData;
        this.title = title;
        titleTextView.setText(title);
        if (!manager.isCurrent(this)) {
            setState(CURRENT_STATE_NORMAL);
        }
        return true;
    }

    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    private void clickStart() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (currentState == CURRENT_STATE_PLAYING && manager.isCurrent(this)) {
            manager.pause();
            setState(CURRENT_STATE_PAUSE);
            if (ifCurrentIsFullscreen) {
                callBack().onClickStopFullscreen(url, title, this);
            } else {
                callBack().onClickStop(url, title, this);
            }
        } else if (currentState == CURRENT_STATE_PAUSE && manager.isCurrent(this)) {
            manager.start();
            setState(CURRENT_STATE_PLAYING);
            if (ifCurrentIsFullscreen) {
                callBack().onClickResumeFullscreen(url, title, this);
            } else {
                callBack().onClickResume(url, title, this);
            }
        } else if (currentState != CURRENT_STATE_PREPAREING) {
            if (TextUtils.isEmpty(url)) {
                callBack().onClickStartError(url, title, this);
                return;
            }
            callBack().onClickStartIcon(url, title, this);
            startPlayLogic();
        }
    }

    /** Starts the video from its beginning (or from setSeekOnStart), releasing any other. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        callBack().onStartPrepared(url, title, this);
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.prepare(this, url, mapHeadData);
        if (manager.isCurrent(this)) {
            setState(CURRENT_STATE_PREPAREING);
        }
    }

    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    public boolean isInPlayingState() {
        return GSYVideoManager.instance().isCurrent(this)
                && (currentState == CURRENT_STATE_PREPAREING || currentState == CURRENT_STATE_PLAYING
                || currentState == CURRENT_STATE_PAUSE);
    }

    protected void setState(int state) {
        currentState = state;
        startButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        startButton.setVisibility(state == CURRENT_STATE_PREPAREING ? GONE : VISIBLE);
        thumbContainer.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE ? GONE : VISIBLE);
        handler.removeCallbacks(progressTask);
        if (state == CURRENT_STATE_PLAYING) {
            handler.post(progressTask);
        }
    }

    private VideoAllCallBack callBack() {
        return videoAllCallBack != null ? videoAllCallBack : NO_CALLBACK;
    }

    // Called by GSYVideoManager.

    public Surface getSurface() {
        return surface;
    }

    public void onVideoPrepared() {
        if (seekOnStart > 0) {
            GSYVideoManager.instance().seekTo((int) seekOnStart);
            seekOnStart = 0;
        }
        setState(CURRENT_STATE_PLAYING);
        callBack().onPrepared(url, title, this);
    }

    public void onVideoCompleted() {
        setState(CURRENT_STATE_AUTO_COMPLETE);
        seekBar.setProgress(100);
        callBack().onAutoComplete(url, title, this);
    }

    public void onVideoError() {
        setState(CURRENT_STATE_ERROR);
        callBack().onPlayError(url, title, this);
    }

    public void onVideoReleased() {
        setState(CURRENT_STATE_NORMAL);
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
    }

    // Lifecycle, as the app's screens call it.

    public void onVideoPause() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.isCurrent(this) && currentState == CURRENT_STATE_PLAYING) {
            manager.pause();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * The seek argument is ignored in this stub; in GSYVideoPlayer, true makes the resume seek
     * back to the position saved at pause.
     */
    public void onVideoResume(boolean seek) {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.isCurrent(this) && currentState == CURRENT_STATE_PAUSE) {
            manager.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        if (GSYVideoManager.instance().isCurrent(this)) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // a player taken off the screen (a list row scrolled away, a closed screen) stops its video
        release();
    }

    // Fullscreen.

    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null || fullPlayer != null || ifCurrentIsFullscreen) {
            return fullPlayer;
        }
        GSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (Exception e) {
            full = new GSYVideoPlayer(activity);
        }
        full.ifCurrentIsFullscreen = true;
        full.smallPlayer = this;
        full.url = url;
        full.title = title;
        full.titleTextView.setText(title);
        full.mapHeadData = mapHeadData;
        full.cacheWithPlay = cacheWithPlay;
        full.videoAllCallBack = videoAllCallBack;
        full.progressListener = progressListener;
        full.playTag = playTag;
        full.playPosition = playPosition;
        full.isTouchWiget = isTouchWiget;
        fullPlayer = full;
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        if (autoFullWithSize && manager.isCurrent(this) && manager.isVideoLandscape()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            full.turnedForFullscreen = true;
        }
        if (manager.isCurrent(this)) {
            manager.setListener(full);
        }
        full.setState(currentState);
        full.callBack().onEnterFullscreen(full.url, full.title, full);
        return full;
    }

    /** Closes this fullscreen copy and gives the video back to the player it was made from. */
    public void clearFullscreen() {
        if (!ifCurrentIsFullscreen || smallPlayer == null) {
            return;
        }
        GSYVideoPlayer small = smallPlayer;
        GSYVideoManager manager = GSYVideoManager.instance();
        boolean current = manager.isCurrent(this);
        if (current) {
            manager.setListener(small);
        }
        small.fullPlayer = null;
        smallPlayer = null;
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
                ((AppCompatActivity) activity).getSupportActionBar().show();
            }
            if (turnedForFullscreen) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        small.setState(current ? currentState : CURRENT_STATE_NORMAL);
        small.callBack().onQuitFullscreen(small.url, small.title, small);
    }

    /**
     * The orientationUtils argument is never used in this stub, while GSYVideoPlayer's version
     * uses it when the screen goes back to portrait.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (fullPlayer == null && !ifCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (fullPlayer != null) {
            fullPlayer.clearFullscreen();
        }
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    /** The fullscreen copy while it shows, else this player. */
    public GSYVideoPlayer getCurrentPlayer() {
        return fullPlayer != null ? fullPlayer : this;
    }

    /** The fullscreen copy while it shows, else null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        return fullPlayer;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    // Views and options.

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** The cover shown until the video plays. */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    /** When true, fullscreen turns the screen to landscape for a video wider than high. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    // The video surface.

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (GSYVideoManager.instance().isCurrent(this)) {
            GSYVideoManager.instance().setDisplay(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (GSYVideoManager.instance().isCurrent(this)) {
            GSYVideoManager.instance().setDisplay(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
