/*
 * Tests the sleep timer while music plays. Setup clears the shared queue state and logs in. It
 * queues two tracks, opens the player from the main play button and checks it is playing, then
 * goes through the Mine tab's settings to DingshiguanbiActivity. Time is advanced only by idling
 * the main looper's clock, so countdowns and the pause at zero happen deterministically. Teardown
 * destroys the player and clears the queue state again, because both are static and would leak
 * into later tests.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.AlertDialog;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanledex.charmmusic.AppStartTest;
import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.service.MusicPlayer;
import com.lanledex.charmmusic.yinyue.BofangzongActivity;
import com.lanledex.charmmusic.yinyue.Queues;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sleep timer, reached from the Mine tab's settings while the main play button's player plays. */
@RunWith(RobolectricTestRunner.class)
public class DingshiguanbiActivityTest {
    private Backend backend;
    /**
     * Kept as a controller rather than an activity so tearDown can destroy it.
     */
    private ActivityController<BofangzongActivity> player;
    private DingshiguanbiActivity timer;

    @Before
    public void setUp() throws Exception {
        Queues.reset();
        backend = Backends.start();
        Queues.tracks(600000);
        Queues.login(backend);
        Queues.add(backend, "hjs1", "hjs2");
        MainActivity main = AppStartTest.launch();
        // Waits until MainActivity's static queue holds both added tracks before the play button
        // is pressed.
        Backends.await(() -> MainActivity.collectListBeans.size() == 2);
        main.findViewById(R.id.yinyue_ImageView).performClick();
        player = Robolectric.buildActivity(BofangzongActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // A short idle lets playback start before the isPlaying check.
        idle(100);
        assertTrue(MusicPlayer.mMediaPlayer.isPlaying());
        main.findViewById(R.id.button_5).performClick();
        main.findViewById(R.id.shezhi_ImageView).performClick();
        Activity settings = Robolectric.buildActivity(ShezhiActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.shezhi_dingshi).performClick();
        timer = Robolectric.buildActivity(DingshiguanbiActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        player.destroy();
        Queues.reset();
        backend.stop();
    }

    /**
     * Advances the main looper's clock by ms and runs every task that comes due, which drives the
     * timers.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns "" for a hidden row, so an inactive timer and an empty label compare the same way.
     */
    private String row(int id) {
        TextView row = timer.findViewById(id);
        return row.getVisibility() == View.VISIBLE ? row.getText().toString() : "";
    }

    @Test
    public void aPresetCountsDownOnItsRowAndOffStopsIt() {
        // A custom 5-minute timer is set first so the test can check that choosing a preset
        // replaces it.
        timer.findViewById(R.id.guanbiApp_zidingyiLinearLayout).performClick();
        AlertDialog custom = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) custom.findViewById(R.id.shijian_item)).setText("5");
        custom.findViewById(R.id.querenbangdi_Texrviewshijian).performClick();
        idle(1000);
        timer.findViewById(R.id.guanbiApp10_LinearLayout).performClick();
        idle(1000);
        // One second after choosing the 10-minute preset, its row reads 9:59 and the custom row is
        // hidden.
        assertEquals("9:59", row(R.id.guanbiApp_10));
        assertEquals("", row(R.id.guanbiApp_zidingyi));
        timer.findViewById(R.id.bukaiqi_ImageView).performClick();
        idle(3000);
        assertEquals("", row(R.id.guanbiApp_10));
        // Turning the timer off hides the countdown and resets MainActivity.nagedingshi to 0, and
        // playback goes on.
        assertEquals(0, MainActivity.nagedingshi);
        assertTrue(MusicPlayer.mMediaPlayer.isPlaying());
    }

    @Test
    public void customMinutesPauseTheMusicAtZeroAndAnEmptyEntryIsRefused() {
        timer.findViewById(R.id.guanbiApp_zidingyiLinearLayout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.querenbangdi_Texrviewshijian).performClick();
        // Confirming with an empty entry keeps the dialog open and sets no timer.
        assertTrue(dialog.isShowing());
        assertEquals(0, MainActivity.nagedingshi);
        ((EditText) dialog.findViewById(R.id.shijian_item)).setText("1");
        dialog.findViewById(R.id.querenbangdi_Texrviewshijian).performClick();
        assertFalse(dialog.isShowing());
        idle(1000);
        // One minute minus one second gives 0:59 on the custom row.
        assertEquals("0:59", row(R.id.guanbiApp_zidingyi));
        assertTrue(MusicPlayer.mMediaPlayer.isPlaying());
        idle(61000);
        // Another 61 seconds takes the countdown past zero, and the music is paused.
        assertFalse(MusicPlayer.mMediaPlayer.isPlaying());
        // After playback is restarted by hand, a further 61 seconds shows that the expired timer
        // does not pause it again.
        player.get().findViewById(R.id.bofang_bofangzanting).performClick();
        idle(61000);
        assertTrue(MusicPlayer.mMediaPlayer.isPlaying());
    }
}
