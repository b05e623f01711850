/*
 * Robolectric tests of the full-screen player, reached from the mini play bar of the recent-plays
 * screen. Setup clears the Queues state, starts a backend and sets up tracks, and tearDown
 * destroys both screens and clears again. This matters because the play queue, MusicPlayer's
 * player and name, and MainActivity.collectListBeans are static and would leak between tests. open
 * builds the recent screen for the given ids, waits for the queue and the bar, clicks the bar and
 * builds the player from the intent it started. The main looper only advances when the tests idle
 * it, so idle and until drive all playback progress, lyric scrolling and click debouncing.
 */
package com.lanledex.charmmusic.yinyue;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gonggonggequleibiao.CommentActivity;
import com.lanledex.charmmusic.Home5fragment.Activity.ZuijinbofangActivity;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.service.MusicPlayer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full-screen player and its lyrics, opened from the mini play bar. */
@RunWith(RobolectricTestRunner.class)
public class BofangzongActivityTest {
    private Backend backend;
    /**
     * Both controllers are destroyed in tearDown, so every test must call open before it ends.
     */
    private ActivityController<ZuijinbofangActivity> recent;
    private ActivityController<BofangzongActivity> player;

    @Before
    public void setUp() throws Exception {
        // Cleared before the backend starts so that no queue from an earlier test is in place
        // while this one loads.
        Queues.reset();
        backend = Backends.start();
        // The 60000 matches the 01:00 end time that the tests wait for before acting.
        Queues.tracks(60000);
    }

    @After
    public void tearDown() throws Exception {
        player.destroy();
        recent.destroy();
        Queues.reset();
        backend.stop();
    }

    private BofangzongActivity open(String... ids) throws Exception {
        recent = Queues.recent(backend, ids);
        TextView bar = recent.get().findViewById(R.id.geming_TextView);
        // Waits until the static queue holds one entry per id and the bar shows a title, so the
        // click below has a track to open.
        Backends.await(() -> MainActivity.collectListBeans.size() == ids.length && bar.getText().length() > 0);
        ((View) bar.getParent().getParent()).performClick();
        // The intent recorded by the recent screen's shadow is used to build the player, keeping
        // its extras.
        player = Robolectric.buildActivity(BofangzongActivity.class, shadowOf(recent.get()).getNextStartedActivity()).setup();
        return player.get();
    }

    /** Lets the player's clock run until done. */
    private static void until(java.util.concurrent.Callable<Boolean> done) throws Exception {
        Backends.await(() -> {
            // Each poll advances the looper 100 ms, so the player's timed updates run between
            // checks; without it, the clock would never move.
            idle(100);
            return done.call();
        });
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void seek(BofangzongActivity screen, int ms) {
        SeekBar bar = screen.findViewById(R.id.bofangsb_progress);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // Replays a user drag: starting, moving and stopping tracking, as a real touch on the bar
        // would. The 600 ms of idle afterwards lets the seek and the time labels update.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(ms);
        listener.onStopTrackingTouch(bar);
        idle(600);
    }

    /** A tap, then the wait the views' click debouncing needs before the next one. */
    private static void tap(BofangzongActivity screen, int id) {
        screen.findViewById(id).performClick();
        idle(10);
    }

    private static String text(BofangzongActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void playerPlaysPausesSeeksSkipsAndLeadsToQueueAndComments() throws Exception {
        BofangzongActivity screen = open("hjs2", "hjs1");
        until(() -> "01:00".equals(text(screen, R.id.bofangtv_time_end)));
        assertTrue(MusicPlayer.mMediaPlayer.isPlaying());
        tap(screen, R.id.bofang_bofangzanting);
        assertFalse(MusicPlayer.mMediaPlayer.isPlaying());
        tap(screen, R.id.bofang_bofangzanting);
        assertTrue(MusicPlayer.mMediaPlayer.isPlaying());
        seek(screen, 30000);
        assertEquals("00:30", text(screen, R.id.bofangtv_time_start));

        // The queue is hjs2 then hjs1, so next moves from 霸王别姬 to 贵妃醉酒 and previous moves back.
        tap(screen, R.id.bofang_xiayishou);
        assertEquals("贵妃醉酒", MusicPlayer.mingzi);
        tap(screen, R.id.bofang_shangyiqu);
        assertEquals("霸王别姬", MusicPlayer.mingzi);
        tap(screen, R.id.bofang_xunhuan);
        assertEquals("单曲循环", ShadowToast.getTextOfLatestToast());
        // The play mode is also saved in preferences, as "1" for single-track repeat.
        assertEquals("1", Queues.prefs().getbofangmoshi());

        tap(screen, R.id.bofang_liebiao);
        RecyclerView rows = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.liebiaotishi_RecyclerView);
        // The queue dialog lists both tracks that were opened.
        assertEquals(2, rows.getAdapter().getItemCount());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.quxiaoanniu_TextView).performClick();

        tap(screen, R.id.bofang_fenxiangTextView);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.fenxiang_LinearLayout1).performClick();
        Backends.await(() -> backend.state.has("shares"));
        assertEquals("hjs2", backend.state.getJSONArray("shares").getJSONObject(0).getString("id"));

        tap(screen, R.id.bofang_pinglunTextview);
        Intent comments = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("hjs2", comments.getStringExtra("xiangqingfnefudoid"));
        tap(screen, R.id.bofang_shoucangTextview);
        // Collecting while logged out sends the user to the log-in screen.
        assertEquals(LogActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCollectIsKeptAndTheNextOpeningShowsIt() throws Exception {
        Queues.login(backend);
        BofangzongActivity screen = open("hjs2");
        // The intent is copied before the player is destroyed, so the second opening gets the same
        // extras.
        Intent again = new Intent(screen.getIntent());
        // A new collect is appended, so it sits at index before.
        int before = backend.state.getJSONArray("collects").length();
        until(() -> "01:00".equals(text(screen, R.id.bofangtv_time_end)));
        tap(screen, R.id.bofang_shoucangImageview);
        Backends.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject collect = backend.state.getJSONArray("collects").getJSONObject(before);
        assertEquals("hjs2|1", collect.getString("materialId") + "|" + collect.getString("type"));
        player.destroy();
        // The reopened player reads the collected state from the backend, so the same tap now
        // removes the collect and the count returns to before.
        player = Robolectric.buildActivity(BofangzongActivity.class, again).setup();
        until(() -> "01:00".equals(text(player.get(), R.id.bofangtv_time_end)));
        tap(player.get(), R.id.bofang_shoucangImageview);
        Backends.await(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, backend.state.getJSONArray("collects").length());
    }

    private static boolean touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Returns whether the view took the event; until relies on this to retry the press until
        // the lyrics are ready to accept touches.
        return view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
    }

    @Test
    public void timedLyricsFollowThePlaybackAndADragSeeks() throws Exception {
        BofangzongActivity screen = open("hjs1");
        until(() -> "01:00".equals(text(screen, R.id.bofangtv_time_end)));
        seek(screen, 6000);
        View lyrics = screen.findViewById(R.id.lrcView);
        until(() -> touch(lyrics, MotionEvent.ACTION_DOWN, 200));
        // Dragging up 40 px from y = 200 scrolls the lyrics forward; on release, playback must
        // land between 10.5 s and 11 s, later than the 6 s seek.
        touch(lyrics, MotionEvent.ACTION_MOVE, 160);
        touch(lyrics, MotionEvent.ACTION_UP, 160);
        idle(10);
        int at = MusicPlayer.mMediaPlayer.getCurrentPosition();
        assertTrue("at " + at, at >= 10500 && at < 11000);
    }

    @Test
    public void untimedLyricsShowAsAList() throws Exception {
        // hjs2 has lyrics without timings, so its three lines show in a plain list and the timed
        // lyric view stays hidden.
        BofangzongActivity screen = open("hjs2");
        RecyclerView list = screen.findViewById(R.id.meiyuogeci);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.lrcView_LinearLayout).getVisibility());
        assertEquals("霸王别姬", text(screen, R.id.tilte_TextViewgeci));
    }
}
