/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.SystemPlayerManager: the engine this stand-in
 * always plays with, Android's own android.media.MediaPlayer.
 */
package com.shuyu.gsyvideoplayer.player;

import android.media.MediaPlayer;

public class SystemPlayerManager implements IPlayerManager {
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
