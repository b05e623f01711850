/*
 * On a playback error, seeks the MediaPlayer back to the start if it is still playing, and
 * otherwise restarts playback from scratch with play(). Returning false makes MediaPlayer also
 * invoke its completion listener.
 */
package app.video.manager;

import android.media.MediaPlayer;

public class MusicErrorListener implements MediaPlayer.OnErrorListener {

    public final MusicPlayer2 player;
    public MusicErrorListener(MusicPlayer2 musicPlayer) {
        player = musicPlayer;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        if (player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
            player.mediaPlayer.seekTo(0);
        } else {
            player.play();
        }
        return false;
    }

}
