/*
 * Drives the mini play bar and its queue dialog on ZuijinbofangActivity against a backend that
 * each test starts and stops. Each test opens the screen with a list of track ids and waits with
 * Backends.await until the bar or MainActivity.collectListBeans reflects the server's data. It
 * then clicks views and checks MusicPlayer's static fields, the started intents, the toasts and
 * the latest AlertDialog. Time passes only when idle advances the main looper, so which track
 * plays and where it stands depend on the idle durations.
 */
package com.lanledex.charmmusic.yinyue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Home5fragment.Activity.ZuijinbofangActivity;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.service.MusicPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mini play bar and its queue dialog, on the recent-plays screen reached from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class QuickControlsFragmentTest {
    /**
     * Set by the backend start in setUp and stopped in tearDown, after the screen is destroyed.
     */
    private Backend backend;
    /**
     * Assigned only in open, yet tearDown destroys it unconditionally, so every test has to call
     * open.
     */
    private ActivityController<ZuijinbofangActivity> recent;
    /**
     * The bar's title view; the await lambdas poll it because the server's data arrives after the
     * screen opens.
     */
    private TextView title;

    @Before
    public void setUp() throws Exception {
        // Queues.reset runs both here and in tearDown, so each test starts from the same static
        // state however the previous one ended.
        Queues.reset();
        backend = Backends.start();
        // The timing checks below line up with 2000 ms tracks: idling 2500 ms crosses one track
        // end, and 4500 ms crosses two.
        Queues.tracks(2000);
    }

    @After
    public void tearDown() throws Exception {
        recent.destroy();
        Queues.reset();
        backend.stop();
    }

    /**
     * No ids gives an empty queue, which the empty-queue test relies on; title can only be looked
     * up once the controller has created the activity.
     */
    private ZuijinbofangActivity open(String... ids) throws Exception {
        recent = Queues.recent(backend, ids);
        title = recent.get().findViewById(R.id.geming_TextView);
        return recent.get();
    }

    /**
     * Advances the main looper's clock by ms and runs every task that comes due in that span,
     * which is how playback progress and track ends happen here.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void barShowsTheQueuePlaysPausesAndOpensThePlayer() throws Exception {
        ZuijinbofangActivity screen = open("hjs2", "hjs1");
        // Clicking before the title shows the first track would act on a queue that is still
        // loading.
        Backends.await(() -> "霸王别姬".equals(title.getText().toString()));
        screen.findViewById(R.id.ImageView1).performClick();
        // The 100 ms let the player start; it is also the first 100 ms of track 0.
        idle(100);
        assertTrue(MusicPlayer.mMediaPlayer.isPlaying());
        assertEquals("霸王别姬", MusicPlayer.mingzi);
        screen.findViewById(R.id.ImageView1).performClick();
        assertFalse(MusicPlayer.mMediaPlayer.isPlaying());
        ((View) title.getParent().getParent()).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(BofangzongActivity.class.getName(), player.getComponent().getClassName());
        // Index 0 and id hjs2 are the position and id of the current track, the first one passed
        // to open.
        assertEquals("0", player.getStringExtra("bofangdijige"));
        assertEquals("hjs2", player.getStringExtra("materialIdz"));
        screen.findViewById(R.id.ImageView1).performClick();
        // 100 ms were played before the pause, so 2500 more make 2600 ms: past track 0's end at
        // 2000 ms and 600 ms into track 1.
        idle(2500);
        screen.findViewById(R.id.ImageView1).performClick();
        screen.findViewById(R.id.ImageView1).performClick();
        // The two clicks above pause and resume, so neither the index nor the 600 ms position is
        // reset.
        assertEquals(1, MusicPlayer.mQueueIndex);
        assertTrue(MusicPlayer.mMediaPlayer.getCurrentPosition() >= 500);
    }

    @Test
    public void aMembersOnlyTrackShowsTheServersMessageInsteadOfThePlayer() throws Exception {
        ZuijinbofangActivity screen = open("hjs3");
        Backends.await(() -> "游园惊梦".equals(title.getText().toString()));
        ((View) title.getParent().getParent()).performClick();
        assertEquals("您还没有成为会员，无法播放！", ShadowToast.getTextOfLatestToast());
        // The server's message comes as a toast and no player intent is queued.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anEmptyQueueAsksForSongsInsteadOfPlaying() throws Exception {
        ZuijinbofangActivity screen = open();
        // Both conditions are needed: meishuju becoming "2" and the title staying empty together
        // mark that the empty queue has loaded.
        Backends.await(() -> "2".equals(QuickControlsFragment.meishuju) && title.getText().length() == 0);
        screen.findViewById(R.id.ImageView2).performClick();
        assertEquals("快去添加您喜欢的歌曲吧！", ShadowToast.getTextOfLatestToast());
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        // Either no dialog was shown, or the dialog shown lacks the queue list.
        assertTrue(shown == null || shown.findViewById(R.id.liebiaotishi_RecyclerView) == null);
    }

    private static RecyclerView rows(AlertDialog dialog) {
        // findViewHolderForAdapterPosition gives null until the list has been laid out, so the
        // short idle lets the pending layout run before callers look for rows.
        RecyclerView list = dialog.findViewById(R.id.liebiaotishi_RecyclerView);
        idle(10);
        return list;
    }

    private static void confirm() {
        // Relies on the confirmation dialog being the latest one shown; the delete and clear
        // clicks open it on top of the queue dialog.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.heyinqueren_Texrview).performClick();
    }

    @Test
    public void queueDialogKeepsThePlayModeDeletesPlaysAndClears() throws Exception {
        ZuijinbofangActivity screen = open("hjs2", "hjs1", "dts1");
        Backends.await(() -> MainActivity.collectListBeans.size() == 3);
        screen.findViewById(R.id.ImageView2).performClick();
        AlertDialog queue = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView list = rows(queue);
        assertEquals(3, list.getAdapter().getItemCount());

        queue.findViewById(R.id.xunhuantishi_LinearLayout).performClick();
        assertEquals("单曲循环", ((TextView) queue.findViewById(R.id.xunhuantishi_TextView)).getText().toString());
        // One click on the mode row both relabels it and stores "1" in the prefs; the next test
        // relies on this same single click.
        assertEquals("1", Queues.prefs().getbofangmoshi());

        // Deletes the third row (dts1); the local list shrinking is awaited, then the server's
        // count is checked separately.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.shanchuxxx_danqu).performClick();
        confirm();
        Backends.await(() -> MainActivity.collectListBeans.size() == 2);
        assertEquals(2, Queues.queued(backend));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.huangequ_LinearLayout).performClick();
        // Looked up on the application's shadow, unlike the first test, which reads the screen's.
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BofangzongActivity.class.getName(), player.getComponent().getClassName());
        // After the delete, row 1 is still hjs1, so the index sent is "1" and the bar shows that
        // track's title.
        assertEquals("1", player.getStringExtra("bofangdijige"));
        assertEquals("贵妃醉酒", title.getText().toString());

        screen.findViewById(R.id.ImageView2).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.pingkongtishi_LinearLayout).performClick();
        confirm();
        Backends.await(() -> MainActivity.collectListBeans.isEmpty());
        // After clearing, the bar falls back to this fixed title and the server's queue is empty
        // too.
        assertEquals("华韵音乐", title.getText().toString());
        assertEquals(0, Queues.queued(backend));
    }

    @Test
    public void thePlayModeDecidesWhatPlaysWhenATrackEnds() throws Exception {
        ZuijinbofangActivity screen = open("hjs2", "hjs1", "dts1");
        Backends.await(() -> MainActivity.collectListBeans.size() == 3);
        screen.findViewById(R.id.ImageView1).performClick();
        // 4500 ms cross the ends of track 0 (2000 ms) and track 1 (4000 ms), leaving track 2
        // playing at 500 ms.
        idle(4500);
        assertEquals(2, MusicPlayer.mQueueIndex);
        screen.findViewById(R.id.ImageView2).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.xunhuantishi_LinearLayout).performClick();
        // With mode "1", the end of track 2 at 6000 ms does not move the index, and playback goes
        // on.
        idle(2500);
        assertEquals(2, MusicPlayer.mQueueIndex);
        assertTrue(MusicPlayer.mMediaPlayer.isPlaying());
        rows(ShadowAlertDialog.getLatestAlertDialog()).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.shanchuxxx_danqu).performClick();
        confirm();
        Backends.await(() -> MainActivity.collectListBeans.size() == 2);
        // Deleting row 0, ahead of the current track, shifts it from index 2 to 1, and the bar's
        // title still follows mingzi.
        assertEquals(1, MusicPlayer.mQueueIndex);
        assertEquals(MusicPlayer.mingzi, title.getText().toString());
    }

    @Test
    public void deletingARowTheServerNoLongerHasShowsItsMessage() throws Exception {
        ZuijinbofangActivity screen = open("hjs2", "hjs1");
        Backends.await(() -> MainActivity.collectListBeans.size() == 2);
        // Changes the server's data behind the app, so the dialog still lists rows the server no
        // longer matches.
        Queues.call(backend, "/LpApp/LpApp/clearPlayerData", "type", "0");
        screen.findViewById(R.id.ImageView2).performClick();
        RecyclerView list = rows(ShadowAlertDialog.getLatestAlertDialog());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.shanchuxxx_danqu).performClick();
        confirm();
        Backends.await(() -> "播放列表里没有该内容：hjs1".equals(ShadowToast.getTextOfLatestToast()));
        // The server's refusal comes back as a toast naming hjs1, and the dialog keeps both rows.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
