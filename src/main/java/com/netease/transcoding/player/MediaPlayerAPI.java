/*
 * Declares an abstract player contract only. init takes the file paths and the view to draw on;
 * start, pause, resume and stop control playback, unInit releases it, and the float setters tune
 * volume and picture.
 */
package com.netease.transcoding.player;

import android.content.Context;

import com.netease.vcloud.video.render.NeteaseView;

/**
 * Plays a list of video files onto a view, with live colour adjustments.
 */
public abstract class MediaPlayerAPI {
    public abstract boolean init(Context context, String[] files, NeteaseView view);

    public abstract boolean start();

    public abstract void pause();

    public abstract void resume();

    public abstract void setVolume(float volume);

    public abstract void unInit();

    public abstract void stop();

    public abstract void setBrightness(float brightness);

    public abstract void setContrast(float contrast);

    public abstract void setSaturation(float saturation);

    public abstract void setHue(float hue);

    public abstract void setSharpen(float sharpen);
}
