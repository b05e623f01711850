/*
 * Acts as a thin front over MediaRecordImpl: almost every call forwards to impl or to the video
 * manager, capturer or music player that impl holds in public fields. Each of these is
 * null-checked, so a call made before preview or after release does nothing or returns 0 or -1
 * instead of failing. A typical order is construct, startVideoPreview, startRecord and stopRecord,
 * then unInit; music calls work on their own and can be made at any point. Events go back to the
 * caller only through impl and the handler it holds.
 */
package com.netease.transcoding.record;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

import app.video.manager.CameraSwitchListener;
import app.video.manager.MediaRecordImpl;
import app.video.manager.MusicPlayer2;
import app.video.manager.VideoManager;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.capture.CameraVideoCapturer;
import com.netease.vcloud.video.render.NeteaseView;

/**
 * Records video from the camera over a background track. Results come back as numbered messages
 * to the MessageHandler given in MediaRecordPara.
 */
public class MediaRecord {
    private static final String TAG = "MediaRecord";

    /**
     * Public so the helpers here can read and reset impl's fields directly.
     */
    public MediaRecordImpl impl;

    public MediaRecord(MediaRecordPara para) {
        impl = new MediaRecordImpl(para);
    }

    /**
     * 开始预览，成功后发送消息 4
     */
    public void startVideoPreview(NeteaseView view, boolean frontCamera, VideoQuality videoQuality,
                                  boolean wideScreen) {
        LogUtil.instance().i(TAG, "startVideoPreview front: " + frontCamera + " quality: " + videoQuality);
        impl.startPreview(view, frontCamera, videoQuality, wideScreen);
    }

    public void stopVideoPreview() {
        LogUtil.instance().i(TAG, "stopVideoPreview");
        // Only stops capture; the video manager stays until destroyVideoPreview releases it.
        CameraVideoCapturer capturer = capturer();
        if (capturer != null) {
            capturer.stopCapture();
        }
        impl.cameraOpened = false;
    }

    public void destroyVideoPreview() {
        LogUtil.instance().i(TAG, "destroyVideoPreview");
        if (impl.videoManager != null) {
            impl.videoManager.release();
            // Nulling after release means repeated calls and later capturer() lookups find nothing
            // instead of a released manager.
            impl.videoManager = null;
        }
        impl.cameraOpened = false;
    }

    public void setBeautyLevel(int level) {
        // Before preview or after destroy, the value is dropped rather than stored.
        if (impl.videoManager != null) {
            impl.videoManager.setBeautyLevel(level);
        }
    }

    public void setFilterStrength(float strength) {
        if (impl.videoManager != null) {
            impl.videoManager.setFilterLevel(strength);
        }
    }

    /**
     * 开始录制，成功后发送消息 5；app key 未通过时发送消息 -1
     */
    public void startRecord(String path) {
        LogUtil.instance().i(TAG, "startRecord " + path);
        impl.startRecord(path);
    }

    /**
     * 停止录制，结束后发送消息 6
     */
    public void stopRecord() {
        LogUtil.instance().i(TAG, "stopRecord");
        // Without a recorder there is nothing to stop.
        if (impl.recorder != null) {
            impl.recorder.stopRecording();
        }
        // Later frames no longer reach the recorder, so an encoder not yet started stays unstarted.
        if (impl.videoManager != null) {
            impl.videoManager.eventListener = null;
        }
    }

    /**
     * 播放伴奏，录制中则混入录制的声音
     */
    public boolean startPlayMusic(String path, boolean loop) {
        LogUtil.instance().i(TAG, "startPlayMusic " + path + " loop: " + loop);
        // Any earlier music player is released first, so at most one exists; each call builds a
        // new MusicPlayer2.
        impl.releaseMusicPlayer();
        impl.musicPlayer = new MusicPlayer2(path, loop);
        // When play fails, the new player is released again before false is returned.
        if (!impl.musicPlayer.play()) {
            impl.releaseMusicPlayer();
            return false;
        }
        // Runs only after play succeeded.
        impl.setMusicPlayer();
        return true;
    }

    public void stopPlayMusic() {
        LogUtil.instance().i(TAG, "stopPlayMusic");
        impl.releaseMusicPlayer();
    }

    public void pausePlayMusic() {
        MediaPlayer player = musicMediaPlayer();
        // The isPlaying check makes a second pause do nothing; resume checks the opposite way.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void resumePlayMusic() {
        MediaPlayer player = musicMediaPlayer();
        if (player != null && !player.isPlaying()) {
            player.start();
            // The mixed PCM catches up with the player on the next buffer.
            impl.musicPlayer.seekPending = true;
        }
    }

    public void setMusicVolume(float volume) {
        MusicPlayer2 music = impl.musicPlayer;
        if (music != null) {
            // The volume is kept on MusicPlayer2 even when it has no MediaPlayer; left and right
            // get the same value.
            music.volume = volume;
            if (music.mediaPlayer != null) {
                music.mediaPlayer.setVolume(volume, volume);
            }
        }
    }

    /**
     * @param position 毫秒
     */
    public void musicSeekTo(int position) {
        MediaPlayer player = musicMediaPlayer();
        if (player != null) {
            player.seekTo(position);
            if (impl.musicPlayer.decoder != null) {
                // MediaPlayer takes milliseconds and the decoder gets a value 1000 times larger;
                // 2500 ms becomes 2,500,000. The long literal keeps the product from overflowing
                // int, which would happen past about 2,147,483 ms.
                impl.musicPlayer.decoder.seek(position * 1000L);
            }
        }
    }

    /**
     * 伴奏播放位置（毫秒），未播放时返回 -1
     */
    public int getMusicCurrentPosition() {
        // Returns -1 only when impl holds no music player; otherwise the value comes from
        // MusicPlayer2.getPosition.
        return impl.musicPlayer != null ? impl.musicPlayer.getPosition() : -1;
    }

    /**
     * 伴奏时长（毫秒），没有伴奏时返回 -1
     */
    public int getMusicDuration() {
        MediaPlayer player = musicMediaPlayer();
        // Returns -1 when there is no music player or it has no MediaPlayer.
        return player != null ? player.getDuration() : -1;
    }

    /**
     * 切换前后摄像头，完成后发送消息 7
     */
    public void switchCamera() {
        CameraVideoCapturer capturer = capturer();
        if (capturer != null) {
            // The listener is built with the video manager current at this call.
            capturer.switchCamera(new CameraSwitchListener(impl.videoManager));
        }
    }

    public int getCameraMaxZoomValue() {
        CameraVideoCapturer capturer = capturer();
        // Returns 0 when there is no capturer.
        return capturer != null ? capturer.getMaxZoom() : 0;
    }

    public int getCameraZoomValue() {
        CameraVideoCapturer capturer = capturer();
        return capturer != null ? capturer.getZoom() : 0;
    }

    public void setCameraZoomPara(int zoom) {
        CameraVideoCapturer capturer = capturer();
        if (capturer != null) {
            capturer.setZoom(zoom);
        }
    }

    /**
     * 开关闪光灯，摄像头不支持时发送消息 8
     */
    public void setCameraFlashPara(boolean on) {
        CameraVideoCapturer capturer = capturer();
        // impl is told only when a capturer exists and setFlash returned false; with no capturer
        // the call does nothing.
        if (capturer != null && !capturer.setFlash(on)) {
            impl.onCameraNotSupportFlash();
        }
    }

    /**
     * 对焦到屏幕坐标 (x, y) 周围 size 大小的区域
     */
    public void setCameraFocus(float x, float y, int size) {
        CameraVideoCapturer capturer = capturer();
        if (capturer != null) {
            capturer.setFocus(x, y, size);
        }
    }

    /**
     * 释放资源，之后不再发送消息
     */
    public void unInit() {
        LogUtil.instance().i(TAG, "unInit");
        // Music first, then preview; the handler is cleared last.
        impl.releaseMusicPlayer();
        destroyVideoPreview();
        Handler handler = impl.handler;
        if (handler != null) {
            // Drops every message and callback still queued, so none of them reaches the client
            // after this returns.
            handler.removeCallbacksAndMessages(null);
            impl.handler = null;
        }
    }

    /**
     * Returns null when there is no video manager or it has no capturer.
     */
    private CameraVideoCapturer capturer() {
        VideoManager manager = impl.videoManager;
        return manager != null ? manager.capturer : null;
    }

    private MediaPlayer musicMediaPlayer() {
        MusicPlayer2 music = impl.musicPlayer;
        return music != null ? music.mediaPlayer : null;
    }

    /**
     * 录制参数
     */
    public static class MediaRecordPara {
        /**
         * Plain holder; the setters do no checking.
         */
        private String appKey;
        private Context context;
        private MessageHandler messageHandler;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public MessageHandler getMessageHandler() {
            return messageHandler;
        }

        public void setMessageHandler(MessageHandler messageHandler) {
            this.messageHandler = messageHandler;
        }
    }

    /**
     * 视频参数：宽、高、帧率、码率
     */
    public static class VideoPara {
        /**
         * Plain holder; each value is 0 until set.
         */
        private int width;
        private int height;
        private int fps;
        private int bitrate;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getFps() {
            return fps;
        }

        public void setFps(int fps) {
            this.fps = fps;
        }

        public int getBitrate() {
            return bitrate;
        }

        public void setBitrate(int bitrate) {
            this.bitrate = bitrate;
        }
    }

    /**
     * 清晰度，顺序与 VideoPresets 的档位一致：480、640、960x540、1280x720
     */
    public enum VideoQuality {
        MEDIUM, HIGH, SUPER, SUPER_HIGH
    }
}
