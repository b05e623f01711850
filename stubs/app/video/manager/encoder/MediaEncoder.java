/*
 * Stand-in for the recorder's encoder (a device codec: H.264 from a shared EGL texture, AAC from
 * the microphone mixed with the music PCM, muxed to MP4). It encodes and writes nothing: it keeps
 * its state (2 created, 1 running, 0 stopped), counts the frames pushed, and reports start and
 * stop to its listener on the main thread, stop as successful when frames arrived.
 */
package app.video.manager.encoder;

import android.opengl.EGLContext;
import android.os.Handler;
import android.os.Looper;

import app.video.manager.MusicPlayer2;
import com.netease.transcoding.record.AudioCallback;

import java.io.File;

public class MediaEncoder {

    public interface EncoderListener {
        void onStartSuccess();

        void onStopSuccess(boolean success);

        void onAudioNoPermission();
    }

    public interface PauseListener {
        void setPaused(boolean paused);
    }

    public static class EncodeConfig {
        public EncodeConfig(File output, int width, int height, int fps, int bitrate,
                            EGLContext sharedContext, long firstTimestamp, AudioCallback audioCallback) {
        }
    }

    public volatile EncoderListener encoderListener;
    public volatile boolean paused;
    public PauseListener pauseListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int state = 2;
    private int frames;

    public MediaEncoder(boolean hasAudio) {
    }

    public boolean isInState(int state) {
        return this.state == state;
    }

    public void start(EncodeConfig config) {
        state = 1;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                EncoderListener listener = encoderListener;
                if (listener != null) {
                    listener.onStartSuccess();
                }
            }
        });
    }

    public void setTextureId(int textureId) {
    }

    public void pushFrame(float[] transformMatrix, long timestampNs) {
        frames++;
    }

    public void setMusicPlayer(MusicPlayer2 musicPlayer) {
    }

    public void stop() {
        state = 0;
        final boolean success = frames > 0;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                EncoderListener listener = encoderListener;
                if (listener != null) {
                    listener.onStopSuccess(success);
                }
            }
        });
    }
}
