/*
 * Logs playback errors that the player reports.
 */
package app.video.decode;

import android.media.MediaPlayer;

import com.netease.transcoding.util.LogUtil;

public class ErrorListener implements MediaPlayer.OnErrorListener {

    public ErrorListener(MediaPlayerSysImpl ignore) {
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        LogUtil.instance().e("MediaPlayerSysImpl", "onError  what: " + what + " extra: " + extra);
        // Returning false makes MediaPlayer call the completion listener next, which advances a
        // playlist.
        return false;
    }
}
