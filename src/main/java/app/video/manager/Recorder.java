/*
 * Owns one recording. The constructor prepares the output directories, and startRecording creates
 * a MediaEncoder. The encoder is started from the first frame it receives, because the start needs
 * that frame's timestamp and the EGL context of the rendering thread. After that, each frame's
 * texture and transform matrix are pushed to the encoder. Pause, music and listener settings reach
 * the encoder only once it exists.
 */
package app.video.manager;

import android.opengl.EGL14;

import app.video.manager.encoder.MediaEncoder;
import com.netease.transcoding.record.AudioCallback;
import com.netease.transcoding.util.LogUtil;

import java.io.File;

public class Recorder implements FrameSink {
    public String output;
    public MediaEncoder encoder;
    public MediaEncoder.EncoderListener encoderListener;
    public AudioCallback audioCallback;
    public int width;
    public int height;
    public int fps;
    public int bitrate;

    public Recorder(String filePath, AudioCallback audioCallback) {
        this.output = filePath;
        // Only the directories in the path are created; the file itself is not.
        ensureDirectory(null, output);
        this.audioCallback = audioCallback;
    }

    public void setPaused(boolean paused) {
        if (encoder != null) {
            if (encoder.pauseListener != null) {
                encoder.pauseListener.setPaused(paused);
            } else {
                encoder.paused = paused;
            }
        }
    }

    public void startRecording(boolean hasAudio) {
        LogUtil.instance().i("RecordImpl", "start recording hasAudio: " + hasAudio);
        encoder = new MediaEncoder(hasAudio);
    }

    public void stopRecording() {
        LogUtil.instance().i("RecordImpl", "call stop recording status: 1");
        // Stopping happens only in state 1, the state in which onFrame pushes frames; the encoder
        // is then dropped.
        if (encoder != null && encoder.isInState(1)) {
            LogUtil.instance().i("RecordImpl", "start stop recording");
            encoder.stop();
            encoder = null;
        }
        audioCallback = null;
    }

    public void setEncoderListener(MediaEncoder.EncoderListener encoderListener) {
        this.encoderListener = encoderListener;
        // A null listener is also cleared on an existing encoder, while a non-null one reaches the
        // encoder only when onFrame starts it.
        if (encoderListener == null) {
            if (encoder != null) {
                encoder.encoderListener = null;
            }
        }
    }

    public void setMusicPlayer(MusicPlayer2 musicPlayer) {
        LogUtil.instance().i("RecordImpl", "setMusicPlayer");
        if (encoder != null) {
            encoder.setMusicPlayer(musicPlayer);
        }
    }

    /**
     * Recursively creates each directory named before a slash, one segment per call, after
     * dropping a single leading slash. Example: a/b/c.mp4 creates a, then a/b, and the last call
     * sees c.mp4 with no slash and returns false.
     */
    public final boolean ensureDirectory(File pFile, String pPath) {
        int splitPosition = pPath.indexOf("/");
        if (splitPosition == -1) {
            return false;
        }
        if (splitPosition == 0) {
            pPath = pPath.substring(splitPosition + 1, pPath.length());
            splitPosition = pPath.indexOf("/");
        }
        File f;
        String firstDirName = pPath.substring(0, splitPosition);
        if (pFile == null) {
            f = new File(firstDirName);
        } else {
            f = new File(pFile.getPath() + "/" + firstDirName);
        }
        if (f.exists() == false) {
            if (f.mkdir() == false) {
                return false;
            }
        }
        // Recursion stops when the slash is the last character of the remaining path.
        if (splitPosition < pPath.length() - 1) {
            ensureDirectory(f, pPath.substring(splitPosition + 1, pPath.length()));
        }
        return true;
    }

    public void onFrame(int textureId, long timestamp, float[] transformMatrix) {
        // video
        if (encoder != null && encoder.isInState(2)) {
            encoder.start(new MediaEncoder.EncodeConfig(new File(output), width, height, fps,
                    bitrate,
                    EGL14.eglGetCurrentContext(), timestamp, audioCallback));
            encoder.encoderListener = encoderListener;
        }
        if (encoder != null && encoder.isInState(1)) {
            encoder.setTextureId(textureId);
            encoder.pushFrame(transformMatrix, timestamp);
        }
    }
}
