/*
 * Plays a music file, given as a path or a file-descriptor range, through MediaPlayer. It decodes
 * the same source with a separate AudioFileDecoder so the PCM can be pulled frame by frame through
 * getDecodeBuffer. play() rebuilds both objects on each call, and the completion and error
 * listeners keep them going. seekPending makes the first decode after a reset jump to the
 * MediaPlayer's current position.
 */
package app.video.manager;

import android.media.AudioManager;
import android.media.MediaExtractor;
import android.media.MediaPlayer;

import app.video.manager.audio.AudioFileDecoder;
import com.netease.transcoding.util.LogUtil;

import java.io.FileDescriptor;

public class MusicPlayer2 {
    public boolean looping;
    public MediaPlayer mediaPlayer;
    public String path;
    public FileDescriptor fileDescriptor;
    public long startOffset;
    public long length;
    public boolean decoderReady = false;
    public float volume = 1.0f;

    public AudioFileDecoder decoder;

    /**
     * Starts true so the first decode aligns the decoder with playback; releaseMusicPlayer sets it
     * again.
     */
    public boolean seekPending = true;

    public MusicPlayer2(String path, boolean looping) {
        this.path = path;
        this.looping = looping;
        this.volume = 1f;
    }

    public MusicPlayer2(FileDescriptor fileDescriptor, long startOffset, long length, boolean looping) {
        this.fileDescriptor = fileDescriptor;
        this.startOffset = startOffset;
        this.length = length;
        this.looping = looping;
        this.volume = 1f;
    }

    /**
     * 播放音乐
     */
    public boolean play() {
        // With neither source set, returns false without touching current playback; otherwise any
        // previous player and decoder are released first.
        if (path == null && fileDescriptor == null) {
            return false;
        }

        releaseCurrent();
        mediaPlayer = new MediaPlayer();
        decoder = new AudioFileDecoder();
        try {
            // setDataSource
            if (path != null) {
                mediaPlayer.setDataSource(path);
                // decoderReady reflects only the decoder's setup; playback still starts when it is
                // false, and getDecodeBuffer then returns null.
                decoderReady = decoder.initFromPath(path);
            } else if (fileDescriptor != null) {
                mediaPlayer.setDataSource(fileDescriptor, startOffset, length);
                decoderReady = decoder.initFromDescriptor(fileDescriptor, startOffset, length);
            }
            // AudioManager.STREAM_MUSIC
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // 设置是否循环播放
            mediaPlayer.setLooping(looping);
            // Listener
            mediaPlayer.setOnCompletionListener(new MusicCompletionListener(this));
            mediaPlayer.setOnErrorListener(new MusicErrorListener(this));
            // prepare -> start -> set volume
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setVolume(volume, volume);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure both objects are released and nulled, so the caller sees false with no
            // half-built player left behind.
            releaseCurrent();
            return false;
        }
    }

    private void releaseCurrent() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (decoder != null) {
            decoder.releaseCodec();
        }
        decoder = null;
        decoderReady = false;
    }

    /**
     * 获取当前音乐播放的位置，未播放时返回 -1
     */
    public int getPosition() {
        // Only actual playback counts, so paused or stopped playback also yields -1.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return mediaPlayer.getCurrentPosition();
        }
        return -1;
    }

    public byte[] getDecodeBuffer() {
        try {
            if (decoder != null && decoderReady) {
                if (seekPending) {
                    // The flag is cleared before the position is checked, so the alignment is
                    // attempted once per reset even if playback has not started yet.
                    seekPending = false;
                    int curPosition = getPosition();
                    // Example: at 5000 ms the extractor seeks to 5,000,000 microseconds and lands
                    // on the next sync sample at or after that point.
                    if (curPosition > 200) {
                        LogUtil.instance().d("MusicPlayer", "getDecodeBuffer getCurrentPosition: "
                                + getPosition() + " so seek to currentPosition");
                        if (decoder != null) {
                            long positionUs = curPosition * 1000;
                            MediaExtractor extractor = decoder.extractor;
                            if (extractor != null) {
                                extractor.seekTo(positionUs, MediaExtractor.SEEK_TO_NEXT_SYNC);
                            }
                        }
                    }
                }
                decoder.decode();
                if (decoder.frameReady) {
                    // pcmData holds just this frame, stereo mixed to mono. Null means no frame is
                    // ready or an error occurred.
                    return decoder.pcmData;
                }
            }
        } catch (Exception e) {
            // Decoder errors are logged and reported as null, the same result as when no frame is
            // ready.
            LogUtil.instance().e("MusicPlayer", "getDecodeBuffer failed: ", e);
        }
        return null;
    }

    public void setCallback(PlaybackCallback callback) {
    }

    public interface PlaybackCallback {
    }


}
