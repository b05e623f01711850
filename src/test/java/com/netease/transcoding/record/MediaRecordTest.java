/*
 * Builds a MediaRecord with TestAppkey and a handler that records the what code of every message,
 * starts a preview on a NeteaseView and idles the main looper so the preview's report has arrived
 * before any test runs. The tests check that message list, accompaniment playback through
 * Robolectric's ShadowMediaPlayer, and the refusals from startRecord and TranscodingAPI.init.
 * tearDown stops the preview, destroys it, then calls unInit, in the reverse order of setup.
 */
package com.netease.transcoding.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.lanledex.charmmusic.Z_heyin.TestAppkey;
import com.netease.transcoding.TranscodingAPI;
import com.netease.vcloud.video.render.NeteaseView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * MediaRecord set up the way HeyinActivity sets it up: preview, accompaniment, and the licence
 * check that refuses recording and merging.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaRecordTest {
    /**
     * The what codes in arrival order; tests compare the whole list, so any extra message fails
     * them.
     */
    private final List<Integer> messages = new ArrayList<>();
    private Application app;
    private MediaRecord record;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before startVideoPreview, which setUp calls below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        MediaRecord.MediaRecordPara para = new MediaRecord.MediaRecordPara();
        para.setAppKey(TestAppkey.APP_KEY);
        para.setContext(app);
        para.setMessageHandler(new MessageHandler() {
            @Override
            public void handleMessage(int what, Object obj) {
                messages.add(what);
            }
        });
        record = new MediaRecord(para);
        record.startVideoPreview(new NeteaseView(app, null), true, MediaRecord.VideoQuality.SUPER_HIGH, false);
        record.setBeautyLevel(5);
        record.setFilterStrength(0.5f);
        // Delivers the messages posted during setup, so the preview's 4 is in the list before each
        // test body runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        record.stopVideoPreview();
        record.destroyVideoPreview();
        record.unInit();
    }

    @Test
    public void previewStartsAndIsReported() {
        assertEquals(Collections.singletonList(4), messages);
    }

    @Test
    public void accompanimentPlays() throws IOException {
        File wav = writeWav(new File(app.getCacheDir(), "banzou.wav"), 3);
        // The fake player takes its duration from this entry: 3000 ms, prepared with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));

        assertTrue(record.startPlayMusic(wav.getPath(), false));
        record.setMusicVolume(0.5f);
        assertEquals(3000, record.getMusicDuration());
        // The fake player's position advances with the looper clock, so 500 ms of idling gives
        // position 500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(500, record.getMusicCurrentPosition());

        record.pausePlayMusic();
        assertEquals(-1, record.getMusicCurrentPosition());
        record.resumePlayMusic();
        record.musicSeekTo(2000);
        // A plain idle moves no time, so the position afterwards is exactly the 2000 just sought.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2000, record.getMusicCurrentPosition());

        record.stopPlayMusic();
        assertEquals(-1, record.getMusicDuration());
    }

    @Test
    public void startRecordIsRefusedAtTheLicenceCheck() {
        record.startRecord(new File(app.getCacheDir(), "transcode/1.mp4").getPath());
        shadowOf(Looper.getMainLooper()).idle();

        // startRecord adds exactly one message, -1, after the preview's 4, and leaves the recorder
        // unset.
        assertEquals(Arrays.asList(4, -1), messages);
        assertNull(record.impl.recorder);
    }

    @Test
    public void transcoderInitRefuses() {
        // The same key that the refused startRecord uses also fails the transcoder's init.
        assertFalse(TranscodingAPI.getInstance().init(app, TestAppkey.APP_KEY));
    }

    // A mono 16-bit 8 kHz WAV holding a 440 Hz tone.
    private static File writeWav(File file, int seconds) throws IOException {
        // At 8000 samples a second, 3 seconds give 24000 samples, 48000 data bytes and a
        // 48044-byte file.
        int rate = 8000;
        int samples = rate * seconds;
        // 44 bytes of header (RIFF, fmt and data chunk headers) plus 2 bytes per 16-bit sample.
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus the data.
        wav.put("RIFF".getBytes("US-ASCII")).putInt(36 + samples * 2).put("WAVE".getBytes("US-ASCII"));
        // Fmt chunk of 16 bytes: format 1 (PCM), 1 channel, the rate, 16000 bytes a second, 2-byte
        // blocks, 16 bits.
        wav.put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes("US-ASCII")).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            // An amplitude of 8000 stays well inside the 16-bit range of ±32767, so the tone never
            // clips.
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        return file;
    }
}
