/*
 * When playback completes and looping is on, rewinds the player's separate audio decoder so the
 * decoded PCM starts again from the beginning; otherwise nothing happens.
 */
package app.video.manager;

import android.media.MediaPlayer;

import app.video.manager.audio.AudioFileDecoder;

public class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MusicPlayer2 player;

    public MusicCompletionListener(MusicPlayer2 musicPlayer) {
        player = musicPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (player.looping) {
            AudioFileDecoder decoder = player.decoder;
            if (decoder != null) {
                decoder.rewind();
            }
        }
    }
}
