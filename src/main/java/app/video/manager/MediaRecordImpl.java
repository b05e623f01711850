/*
 * Coordinates camera preview, recording and background music, and reports outcomes to the caller's
 * MessageHandler through a Handler. startPreview validates the video parameters and builds a
 * VideoManager, whose first frame sets cameraOpened. startRecord then needs a verified app key, an
 * opened camera and no active recorder before it creates a Recorder and registers it as the
 * manager's frame receiver. Music is attached to the recorder together with a headset monitor, and
 * releaseMusicPlayer tears it down. Camera, encoder and audio events become integer message codes
 * via sendMessage.
 */
package app.video.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import app.video.common.auth.AppKeyVerifier;
import app.video.manager.audio.AudioFileDecoder;
import app.video.manager.audio.AudioHeadsetHelper;
import app.video.manager.encoder.MediaEncoder;
import com.netease.transcoding.record.AudioCallback;
import com.netease.transcoding.record.MediaRecord.MediaRecordPara;
import com.netease.transcoding.record.MediaRecord.VideoPara;
import com.netease.transcoding.record.MediaRecord.VideoQuality;
import com.netease.transcoding.record.MessageHandler;
import com.netease.transcoding.record.VideoCallback;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.render.NeteaseView;

import java.lang.ref.WeakReference;

public class MediaRecordImpl implements RecordListener, CameraCaptureListener, MediaEncoder.EncoderListener {
    public Context context;
    public String appKey;
    public boolean cameraOpened = false;
    public VideoManager videoManager = null;
    public RecordHandler handler;
    public VideoPara videoPara;
    public MessageHandler messageHandler;
    public AudioCallback audioCallback;
    public VideoCallback videoCallback;
    public int cameraIndex = 0;
    public MusicPlayer2 musicPlayer;
    public Recorder recorder;
    public AudioHeadsetHelper audioRouteMonitor;

    /**
     * Holds the impl weakly so queued messages do not keep it reachable; a message that arrives
     * after the impl has been collected is logged and dropped.
     */
    static private class RecordHandler extends Handler {
        public WeakReference<MediaRecordImpl> implRef;

        public RecordHandler(MediaRecordImpl impl) {
            implRef = new WeakReference<>(impl);
        }

        @Override
        public void handleMessage(Message msg) {
            MediaRecordImpl impl = implRef.get();
            if (impl != null) {
                // Runs on the thread whose Looper the no-argument Handler constructor picked up,
                // which is the thread that constructed MediaRecordImpl.
                impl.messageHandler.handleMessage(msg.what, msg.obj);
            } else {
                LogUtil.instance().w("MediaRecordImpl", "handleMessage:  " + msg.what + "  failed,because MediaRecordImpl released");
            }
        }
    }

    public MediaRecordImpl(MediaRecordPara mrp) {
        appKey = mrp.getAppKey();
        context = mrp.getContext();
        messageHandler = mrp.getMessageHandler();

        handler = new RecordHandler(this);
        // The verifier is initialised here so that startRecord can check appKey later.
        AppKeyVerifier.instance.init(context);
    }

    public void changeVideoPreview(VideoPara videoPara) {
        // Format changes are refused while a recorder exists, because the recorder's size, frame
        // rate and bitrate were fixed when recording started.
        if (recorder != null) {
            LogUtil.instance().w("MediaRecordImpl", "changeVideoPreview failed because is startRecord");
            return;
        }
        if (videoPara == null) {
            LogUtil.instance().e("MediaRecordImpl", "startPreview failed because videoPara == null");
            onCameraError("startPreview failed because videoPara == null");
            return;
        }
        this.videoPara = videoPara;
        int width = this.videoPara.getWidth();
        int height = this.videoPara.getHeight();
        // The capture format is changed only if startPreview has already created videoManager.
        VideoManager manager = this.videoManager;
        int fps = this.videoPara.getFps();
        if (manager != null && manager.capturer != null) {
            LogUtil.instance().w("VideoManager",
                    "changeCaptureFormat width: " + width + " height: " + height + " framerate: " + fps);
            manager.capturer.changeCaptureFormat(width, height, fps);
            manager.setPreviewSize(width, height, fps);
        }
    }

    public void startRecord(String filename) {
        if (!AppKeyVerifier.instance.verify(appKey)) {
            LogUtil.instance().e("MediaRecordImpl", "startRecord MSG_INIT_RECORD_VERIFY_ERROR ");
            sendMessage(-1, "appkey illegal");
            return;
        }
        if (!cameraOpened) {
            LogUtil.instance().e("MediaRecordImpl", "startRecord MSG_START_RECORD_ERROR ");
            sendMessage(1, "camera not opened");
            return;
        }
        if (recorder != null) {
            LogUtil.instance().w("MediaRecordImpl", "startRecord failed because is startRecord");
            sendMessage(1, "already recording");
            return;
        }
        // If videoPara was never set, the recorder's width, height, fps and bitrate stay at their
        // int default of zero.
        recorder = new Recorder(filename, audioCallback);
        if (videoPara != null) {
            int width = videoPara.getWidth();
            int height = videoPara.getHeight();
            // 非横屏时交换宽高
            if (context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                width = videoPara.getHeight();
                height = videoPara.getWidth();
            }
            recorder.width = width;
            recorder.height = height;
            recorder.fps = videoPara.getFps();
            recorder.bitrate = videoPara.getBitrate();
        }
        // From here on each processed frame reaches recorder.onFrame, and the first of them starts
        // the encoder.
        videoManager.eventListener = recorder;
        recorder.setEncoderListener(this);
        recorder.startRecording(true);
        // A music player set before recording is attached now; setMusicPlayer does nothing until
        // both the recorder and the player exist.
        setMusicPlayer();
    }

    /**
     * Attaches the music player to the current recorder and registers a headset monitor if none
     * exists yet. The recorder starts paused exactly when a headset is already connected at
     * registration.
     */
    public final void setMusicPlayer() {
        LogUtil.instance().i("MediaRecordImpl", "setMusicPlayer");
        if (recorder != null && musicPlayer != null) {
            recorder.setMusicPlayer(musicPlayer);
            // The null check prevents registering a second receiver when this runs again before
            // releaseMusicPlayer.
            if (context != null && audioRouteMonitor == null) {
                audioRouteMonitor = new AudioHeadsetHelper();
                recorder.setPaused(audioRouteMonitor.isHeadsetOn(context));
                audioRouteMonitor.register(context, new RecordImplListener(this));
            }
        }
    }

    /**
     * Undoes setMusicPlayer: it unregisters the headset receiver, unpauses the recorder, and
     * releases the decoder and the MediaPlayer. It returns true only if a music player was
     * present.
     */
    public boolean releaseMusicPlayer() {
        if (audioRouteMonitor != null) {
            BroadcastReceiver receiver = audioRouteMonitor.receiver;
            if (receiver != null) {
                audioRouteMonitor.context.unregisterReceiver(receiver);
            }
            audioRouteMonitor.receiver = null;
            audioRouteMonitor.context = null;
            audioRouteMonitor.host = null;
            audioRouteMonitor = null;
        }
        if (recorder != null) {
            recorder.setPaused(false);
        }
        if (musicPlayer != null) {
            // If any step below throws, the remaining steps are skipped, musicPlayer is not
            // cleared, and the method still returns true.
            try {
                // decoderReady is cleared before the codec is released so that getDecodeBuffer
                // stops decoding from it.
                musicPlayer.decoderReady = false;
                musicPlayer.seekPending = true;
                AudioFileDecoder decoder = musicPlayer.decoder;
                if (decoder != null) {
                    decoder.releaseCodec();
                    musicPlayer.decoder = null;
                }
                MediaPlayer player = musicPlayer.mediaPlayer;
                if (player != null && player.isPlaying()) {
                    musicPlayer.mediaPlayer.stop();
                }
                if (musicPlayer.mediaPlayer != null) {
                    musicPlayer.mediaPlayer.release();
                }
                musicPlayer.mediaPlayer = null;
                musicPlayer = null;
            } catch (Exception ignored) {
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only widths 352 to 1920, heights 180 to 1080, frame rates 6 to 30 and a positive
     * bitrate. Anything else is reported as a camera error and leaves the current manager
     * untouched. Example: the 480x270 preset at 30 fps passes, while 320x240 fails on width.
     */
    public void startPreview(NeteaseView neteaseView, boolean isFront, VideoPara videoPara) {
        if (videoPara == null) {
            LogUtil.instance().e("MediaRecordImpl", "startPreview failed because videoPara == null");
            onCameraError("startPreview failed because videoPara == null");
            return;
        }
        this.videoPara = videoPara;
        int width = videoPara.getWidth();
        int height = videoPara.getHeight();
        int framerate = videoPara.getFps();
        int bitrate = videoPara.getBitrate();
        if (width >= 352 && width <= 1920
                && height >= 180 && height <= 1080
                && framerate > 5 && framerate <= 30
                && bitrate > 0) {
            // A new VideoManager is created on every call; an earlier one is released first.
            if (videoManager != null) {
                videoManager.release();
            }
            videoManager = new VideoManager(context, isFront, videoCallback, cameraIndex);
            // recordListener is how the camera listeners reach this object for error, first-frame
            // and switch events.
            videoManager.recordListener = this;
            videoManager.setRenderView(neteaseView);
            // Without a capturer nothing is started and no error is sent, so cameraOpened stays
            // false.
            if (videoManager.capturer != null) {
                videoManager.setPreviewSize(width, height, framerate);
                videoManager.capturer.startCapture(width, height, framerate);
            }
        } else {
            LogUtil.instance().e("MediaRecordImpl", "startPreview failed because videoPara illegal");
            onCameraError("startPreview failed because videoPara illegal");
        }
    }

    /**
     * Builds parameters from a quality preset via VideoPresets, storing them in videoPara before
     * the other overload validates them.
     */
    public void startPreview(NeteaseView neteaseView, boolean isFront,
                              VideoQuality videoQuality, boolean wideScreen) {
        videoPara = VideoPresets.createVideoPara(videoQuality, wideScreen);
        startPreview(neteaseView, isFront, videoPara);
    }

    // ------- input event listener -------

    public void onAudioNoPermission() {
        LogUtil.instance().e("MediaRecordImpl", "onAudioNoPermission MSG_START_AUDIO_ERROR");
        sendMessage(3, null);
    }

    // ------- output event listener -------

    public final void sendMessage(int what, Object args) {
        // Posts through the Handler instead of calling messageHandler directly, so results reach
        // the caller on the Handler's thread in posting order. Nothing is sent if handler is null.
        if (handler != null) {
            LogUtil.instance().i("MediaRecordImpl", "sendMessage : " + what);
            handler.sendMessage(handler.obtainMessage(what, args));
        }
    }

    public void onCameraCapture(Bitmap bitmap) {
        LogUtil.instance().i("MediaRecordImpl", "onCameraCapture bitmap = " + bitmap);
        sendMessage(9, bitmap);
    }

    public void onCameraError(String errorDesc) {
        // Clearing cameraOpened makes startRecord refuse until another first frame arrives.
        cameraOpened = false;
        LogUtil.instance().e("MediaRecordImpl", "onCameraError MSG_START_CAMERA_ERROR, " + errorDesc);
        sendMessage(2, errorDesc);
    }

    public void onCameraSwitchDone(boolean isFrontCamera) {
        LogUtil.instance().i("MediaRecordImpl", "onCameraSwitchDone MSG_SWITCH_CAMERA_FINISHED front = " + isFrontCamera);
        sendMessage(7, isFrontCamera);
    }

    public void onCameraNotSupportFlash() {
        LogUtil.instance().w("MediaRecordImpl", "onCameraNotSupportFlash MSG_CAMERA_NOT_SUPPORT_FLASH");
        sendMessage(8, null);
    }

    /**
     * Called through the encoder listener when recording stops. Dropping the recorder lets
     * startRecord create a new one and lets changeVideoPreview work again.
     */
    public void onStopSuccess(boolean success) {
        LogUtil.instance().i("MediaRecordImpl", "onStopSuccess MSG_STOP_RECORD_FINISHED success: " + success);
        sendMessage(6, success);
        if (recorder != null) {
            recorder.setEncoderListener(null);
            recorder = null;
        }
    }

    public void onStartSuccess() {
        LogUtil.instance().i("MediaRecordImpl", "onStartSuccess MSG_START_RECORD_FINISHED");
        sendMessage(5, null);
    }
}
