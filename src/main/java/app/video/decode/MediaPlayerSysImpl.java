/*
 * Plays one or more local video files through Android's MediaPlayer into a DecodeSurfaceTexture,
 * which filters and renders the frames, and forwards picture adjustments to its effect. Calls go
 * init, then start, then pause and resume as needed. stop releases the player, so playback resumes
 * only through another start, which begins at the current fileIndex. unInit stops playback and
 * tears down the decoder, the view and the textures. The listener classes handle playlist advance,
 * errors and the start after preparation, sharing files, fileIndex, mediaPlayer and decoder
 * through public fields.
 */
package app.video.decode;

import android.content.Context;
import android.media.MediaPlayer;

import com.netease.transcoding.MediaMetadata;
import com.netease.transcoding.player.MediaPlayerAPI;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.AbstractLog;
import com.netease.vcloud.video.render.NeteaseView;

public class MediaPlayerSysImpl extends MediaPlayerAPI {

    public MediaPlayer mediaPlayer;
    public DecodeSurfaceTexture decoder;
    /**
     * Set only after every file passes validation; null before init and after unInit.
     */
    public String[] files;
    /**
     * Index into files of the clip being played; CompletionListener advances and wraps it.
     */
    public int fileIndex;

    @Override
    public boolean init(Context context, final String[] files, NeteaseView view) {
        // Logging is set up before the argument checks, so a failed init is still logged.
        LogUtil.instance().initLogFile(context, LogUtil.LogLevel.INFO);
        AbstractLog.init(LogUtil.instance());
        LogUtil.instance().i("MediaPlayerSysImpl", "------------- init ------------");
        if (context == null || files == null || view == null) {
            LogUtil.instance().e("MediaPlayerSysImpl",
                                    "context == null || files == null || view == null so init failed");
            return false;
        }

        for (String file : files) {
            MediaMetadata.MetaData metaData = new MediaMetadata().a(file);
            if (metaData != null) {
                LogUtil.instance().i("MediaPlayerSysImpl", metaData.toString());
            }
            // Any file without video, with a zero dimension or over 1920*1080 = 2,073,600 pixels
            // fails the whole init. For example, 3840x2160 gives 8,294,400 pixels and is rejected,
            // while 1080x1920 portrait passes.
            if (metaData == null || !metaData.hasVideo || metaData.width == 0 || metaData.height == 0
                    || metaData.width * metaData.height > 1920 * 1080) {
                LogUtil.instance().e("MediaPlayerSysImpl",
                                        "init failed because file parse error : " + file);
                return false;
            }
        }

        fileIndex = 0;
        this.files = files;
        decoder = new DecodeSurfaceTexture(view);
        return true;
    }

    @Override
    public boolean start() {
        LogUtil.instance().i("MediaPlayerSysImpl", "------------- start ------------");
        // Guards against start being called before a successful init or after unInit.
        if (files == null) {
            LogUtil.instance().e("MediaPlayerSysImpl",
                                    "play failed because file parse error");
            return false;
        }

        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioStreamType(3);
            mediaPlayer.setDataSource(files[fileIndex]);
            mediaPlayer.setSurface(decoder.surface);
            // Preparation runs in the background; PreparedListener starts playback once it
            // finishes.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new PreparedListener(this));
            // A single file loops inside the player itself; longer lists rely on
            // CompletionListener to move to the next file.
            mediaPlayer.setLooping(files.length == 1);
            mediaPlayer.setOnCompletionListener(new CompletionListener(this));
            mediaPlayer.setOnErrorListener(new ErrorListener(this));

            return true;
        } catch (Exception e) {
            LogUtil.instance().e("MediaPlayerSysImpl", "MediaPlayer exception", e);
        }
        return false;
    }

    @Override
    public void pause() {
        LogUtil.instance().i("MediaPlayerSysImpl", "------------- pause ------------");
        // Pauses only while playing, so repeated pause calls do nothing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void resume() {
        LogUtil.instance().i("MediaPlayerSysImpl", "------------- resume ------------");
        // Calling this after stop does nothing, because stop sets the player to null.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void setVolume(float volume) {
        // A volume set while paused or before playback starts is dropped.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public void unInit() {
        LogUtil.instance().i("MediaPlayerSysImpl", "------------- unInit ------------");
        stop();

        if (decoder != null) {
            // The surface is released first, then decoder.unInit blocks until the effect thread
            // has released the effect.
            decoder.surface.release();
            decoder.surface = null;
            decoder.unInit();
            if (decoder.view != null) {
                decoder.view.unInit();
                decoder.view = null;
            }
            decoder.surfaceTexture.release();
            decoder.surfaceTexture = null;
            decoder = null;
        }
        files = null;
        fileIndex = 0;
    }

    @Override
    public void stop() {
        LogUtil.instance().i("MediaPlayerSysImpl", "------------- stop ------------");
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Set to null in every case, so later calls see no player.
        mediaPlayer = null;
    }

    @Override
    public void setBrightness(float brightness) {
        // Adjustments made before the effect thread has created the effect are ignored.
        if (decoder == null || decoder.effect == null) {
            return;
        }

        decoder.effect.setBrightness(brightness);
    }

    @Override
    public void setContrast(float contrast) {
        if (decoder == null || decoder.effect == null) {
            return;
        }

        decoder.effect.setContrast(contrast);
    }

    @Override
    public void setSaturation(float saturation) {
        if (decoder == null || decoder.effect == null) {
            return;
        }

        decoder.effect.setSaturation(saturation);
    }

    @Override
    public void setHue(float hue) {
        if (decoder == null || decoder.effect == null) {
            return;
        }

        decoder.effect.setHue(hue);
    }

    @Override
    public void setSharpen(float sharpen) {
        if (decoder == null || decoder.effect == null) {
            return;
        }

        decoder.effect.setSharpen(sharpen);
    }
}
