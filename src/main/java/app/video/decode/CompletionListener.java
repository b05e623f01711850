/*
 * Advances a multi-file playlist when the current clip ends, wrapping back to the first file, and
 * re-prepares the player so the prepared callback restarts playback.
 */
package app.video.decode;

import android.media.MediaPlayer;

import com.netease.transcoding.util.LogUtil;

public class CompletionListener implements MediaPlayer.OnCompletionListener {

    public final MediaPlayerSysImpl owner;

    public CompletionListener(MediaPlayerSysImpl mediaPlayerSys) {
        owner = mediaPlayerSys;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            // A single file loops inside the player instead, so only lists of two or more files
            // advance here.
            if (owner.files != null && owner.files.length > 1) {
                ++owner.fileIndex;
                // Wraps around, e.g. with three files, index 2 becomes 3 and is reset to 0.
                if (owner.fileIndex >= owner.files.length) {
                    owner.fileIndex = 0;
                }
                mp.stop();
                mp.reset();
                LogUtil.instance().i("MediaPlayerSysImpl",
                                        "onCompletion play next: " + owner.files[owner.fileIndex]);
                mp.setDataSource(owner.files[owner.fileIndex]);
                owner.mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            LogUtil.instance().e("MediaPlayerSysImpl", "onCompletion failed", e);
        }
    }
}
