/*
 * Listens for wired-headset plug broadcasts and can check whether a wired headset is connected.
 * register() stores the host and registers a receiver for the plug action. On each event the
 * receiver reaches the host's recorder and pauses it when the headset is plugged in, or unpauses
 * it otherwise.
 */
package app.video.manager.audio;

import app.video.manager.RecordImplListener;
import app.video.manager.Recorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.netease.transcoding.util.LogUtil;

/**
 * 耳机插拔事件监听以及耳机状态检查
 */
public class AudioHeadsetHelper {

    /**
     * 接收耳机插拔事件通知的 host
     */
    public HeadsetHost host;

    /**
     * 接受耳机插拔事件的 receiver
     */
    public BroadcastReceiver receiver;

    public Context context;

    /**
     * 用于通知 host，耳机插入或者拔出
     */
    public interface HeadsetHost {

    }

    public AudioHeadsetHelper() {
    }

    /**
     * 注册耳机插拔事件 receiver
     * @param context context
     * @param host host
     */
    public void register(Context context, HeadsetHost host) {
        // With a null context or host, nothing is stored and no receiver is registered.
        if (null == context || null == host) {
            return;
        }
        this.host = host;
        this.context = context;

        receiver = new HeadsetReceiver();
        IntentFilter filter = new IntentFilter();
        // Only the wired headset plug action is registered.
        filter.addAction(Intent.ACTION_HEADSET_PLUG);// 有线耳机
        context.registerReceiver(receiver, filter);
    }

    /**
     * 检查是否有耳机
     * @param context getContext
     * @return 是否插入了有线耳机
     */
    public boolean isHeadsetOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Reports false when the audio service is unavailable.
        boolean isOn = audioManager != null && audioManager.isWiredHeadsetOn();
        LogUtil.instance().i("AudioHeadsetHelper", "isHeadSetOn = " + isOn + "  audioManager: " + audioManager);
        return isOn;
    }

    /**
     * 耳机插拔事件 receiver
     */
    private class HeadsetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 有线耳机
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                // Events without a state extra are ignored entirely.
                if (!intent.hasExtra("state")) {
                    return;
                }
                int headSetState = intent.getIntExtra("state", 0);

                if (null != host) {
                    // The host must be a RecordImplListener; a state of 1 (plugged in) pauses the
                    // recorder, and any other state unpauses it.
                    Recorder recorder =
                            ((RecordImplListener) host).impl.recorder;
                    if (null != recorder) {
                        recorder.setPaused(headSetState == 1);
                    }
                }
                if (headSetState == 1) {
                    LogUtil.instance().i("AudioHeadsetHelper", "插入耳机");
                } else if (headSetState == 0) {
                    LogUtil.instance().i("AudioHeadsetHelper", "拔出耳机");
                }
            }
        }
    }
}
