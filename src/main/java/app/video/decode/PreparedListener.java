/*
 * Runs after each asynchronous preparation, including every playlist advance. It stores the clip's
 * size in the decoder, sizes the view to match, then starts playback.
 */
package app.video.decode;

import android.media.MediaPlayer;

import com.netease.transcoding.util.LogUtil;

public class PreparedListener implements MediaPlayer.OnPreparedListener {

    public final MediaPlayerSysImpl owner;
    public PreparedListener(MediaPlayerSysImpl mediaPlayerSys) {
        owner = mediaPlayerSys;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            int videoWidth = mp.getVideoWidth();
            int videoHeight = mp.getVideoHeight();
            LogUtil.instance().i("MediaPlayerSysImpl",
                                    "onPrepared  width: " + videoWidth + " height: "
                                            + videoHeight);
            // FrameDrawTask reads these dimensions on the effect thread for filtering and drawing.
            owner.decoder.videoWidth = videoWidth;
            owner.decoder.videoHeight = videoHeight;
            if (owner.decoder.view != null) {
                owner.decoder.view.init(owner.decoder.videoWidth, owner.decoder.videoHeight);
            }
            // If anything above throws, the exception is logged and playback does not start.
            owner.mediaPlayer.start();
        } catch (Exception e) {
            LogUtil.instance().e("MediaPlayerSysImpl", "onPrepared failed", e);
        }
    }
}
