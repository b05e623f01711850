/*
 * Drives the lesson and course screens (VideogonggActivity, KechengActivity) through the running
 * app under Robolectric. Each test starts at the main screen by tapping a cover, then checks what
 * the video player loaded and what the backend recorded. setUp starts a fresh Backend for each
 * test. tearDown releases all GSY videos, clears the static music player and the static login
 * preferences, and then stops the backend, because those statics outlive a single test. The static
 * helpers are public so other tests can walk the same paths. They wait on Backends.await
 * conditions for network answers instead of fixed sleeps.
 */
package com.lanledex.charmmusic.Gonggongshipin;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanledex.charmmusic.AppStartTest;
import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.service.MusicPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A theatre video, a course and its lessons, a lesson and switching lessons. */
@RunWith(RobolectricTestRunner.class)
public class VideoAndCourseTest {
    /**
     * Fresh for each test; tests read its state JSON to check what the app sent.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
        // Every data source the shadow MediaPlayer meets gets a 60000 ms duration and no
        // preparation delay, so the shadow can prepare and start whatever backend URL the app
        // sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void tearDown() {
        // The video is released first, while the backend still runs. MusicPlayer.mMediaPlayer is
        // static, so a player set by one test would otherwise reach the next.
        GSYVideoManager.releaseAllVideos();
        MusicPlayer.mMediaPlayer = null;
        logout();
        backend.stop();
    }

    /** The visible TextView under root showing text, or null. */
    public static TextView find(View root, String text) {
        // An invisible view hides its whole subtree, so neither it nor its children can match. The
        // text must match exactly, not as a substring.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        // The search is depth-first in child order, so the first match in layout order wins. For a
        // leaf that is not a ViewGroup, the loop condition fails at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until activity shows text, then taps it (or the row it sits in). */
    public static void tap(Activity activity, String text) throws Exception {
        tap(activity.getWindow().getDecorView(), text);
    }

    public static void tap(View root, String text) throws Exception {
        View[] v = new View[1];
        // The one-element array lets the lambda keep the found view for use after await returns.
        Backends.await(() -> (v[0] = find(root, text)) != null);
        // Labels often carry no listener themselves, so this climbs to the first ancestor that has
        // one, such as a lesson title's list row.
        while (!v[0].hasOnClickListeners()) {
            v[0] = (View) v[0].getParent();
        }
        v[0].performClick();
    }

    /**
     * Taps v and runs the main looper: ButterKnife's listeners take no further tap (in any screen) until a task
     * they post has run.
     */
    public static void press(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the cover above a title in the main screen's lists. */
    public static void tapCover(Activity activity, String title) throws Exception {
        View[] v = new View[1];
        // The title TextView and the cover share a parent in each list item, so the cover is
        // reached as a sibling by its id.
        Backends.await(() -> (v[0] = find(activity.getWindow().getDecorView(), title)) != null);
        ((View) v[0].getParent()).findViewById(R.id.TIAOZHUANG_RelativeLayout).performClick();
    }

    /** Builds the activity that from started last, as the app started it. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call consumes one start.
        // The condition waits until the app has started something.
        Backends.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Fails at once if the app opened a different screen than the caller expects.
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        // Building the activity from the captured intent hands it the same extras the app put
        // there.
        return Robolectric.buildActivity(cls, next[0]).setup().get();
    }

    /** Logs u1 in on the login screen, as the user does. */
    public static void login() throws Exception {
        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        ((EditText) log.findViewById(R.id.Denglu_number)).setText("13800000000");
        ((EditText) log.findViewById(R.id.Denglu_password)).setText("123456");
        press(log.findViewById(R.id.Denglu_button));
        // Login counts as done once the preferences hold a non-empty user id.
        Backends.await(() -> !SharedPreferencesManager.getIntance(log).getUSER_ID().isEmpty());
        // Drains the start LogActivity made, so it cannot be taken for a later start on log's
        // queue.
        shadowOf(log).getNextStartedActivity();
    }

    /** Logs out (the app keeps its preferences in a static, which outlives a test). */
    public static void logout() {
        // Both ids are cleared; login() waits on USER_ID becoming non-empty, so clearing it
        // returns the app to logged out.
        SharedPreferencesManager.getIntance(RuntimeEnvironment.getApplication()).setUSER_ID("");
        SharedPreferencesManager.getIntance(RuntimeEnvironment.getApplication()).setID("");
    }

    /** From the app's start: the course on the main screen, then its first lesson. */
    public static VideogonggActivity openLesson() throws Exception {
        Activity main = AppStartTest.launch();
        tapCover(main, "京剧唱腔基础");
        KechengActivity course = follow(main, KechengActivity.class);
        tap(course, "第一讲 西皮");
        VideogonggActivity lesson = follow(course, VideogonggActivity.class);
        // The lesson's data arrives over the network after the activity is built, so its title is
        // the wait condition.
        Backends.await(() -> "第一讲 西皮".contentEquals(lesson.tiaoti.getText()));
        return lesson;
    }

    /**
     * Finds a control among the player's direct children by the drawable resource it was created
     * from, e.g. android.R.drawable.ic_media_play for play. If no child matches, the test fails
     * with an AssertionError.
     */
    private static View button(ViewGroup player, int icon) {
        for (int i = 0; i < player.getChildCount(); i++) {
            View v = player.getChildAt(i);
            if (v instanceof ImageView && ((ImageView) v).getDrawable() != null
                    && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == icon) {
                return v;
            }
        }
        throw new AssertionError("no such button");
    }

    private static DataSource playing() {
        // The URL the GSY system player last gave its MediaPlayer, read through the Robolectric
        // shadow. This holds only while the current player is a SystemPlayerManager.
        MediaPlayer mp = ((SystemPlayerManager) GSYVideoManager.instance().getPlayer()).getMediaPlayer();
        return shadowOf(mp).getDataSource();
    }

    @Test
    public void theatreVideoPlaysSwitchesQualityGoesFullScreenAndPausesTheMusic() throws Exception {
        // A MediaPlayer in STARTED state makes music appear to be playing, so the test can check
        // that starting a video pauses it.
        MusicPlayer.mMediaPlayer = new MediaPlayer();
        shadowOf(MusicPlayer.mMediaPlayer).setState(ShadowMediaPlayer.State.STARTED);
        Activity main = AppStartTest.launch();
        tapCover(main, "贵妃醉酒 全剧");
        VideogonggActivity video = follow(main, VideogonggActivity.class);
        Backends.await(() -> "贵妃醉酒 全剧".contentEquals(video.tiaoti.getText()));
        assertEquals("梅兰芳", video.video2creatorTextView.getText().toString());
        assertEquals("0", video.video2shoucangTextView.getText().toString());

        button(video.detailPlayer, android.R.drawable.ic_media_play).performClick();
        // Idling the main looper lets the posted prepare and start run before the asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(MusicPlayer.mMediaPlayer.isPlaying());
        assertTrue(video.detailPlayer.isInPlayingState());
        String base = backend.url() + "/media/";
        // The first source played is sp1.mp4. Tapping 普通 switches to sp1-hd.mp4 and shows 清晰 in
        // the player.
        assertEquals(DataSource.toDataSource(video, Uri.parse(base + "sp1.mp4"), null), playing());

        tap(video, "普通");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(find(video.detailPlayer, "清晰"));
        assertEquals(DataSource.toDataSource(video, Uri.parse(base + "sp1-hd.mp4"), null), playing());

        // Full screen creates a separate window player that keeps playing. Back then leaves full
        // screen instead of finishing the activity.
        video.detailPlayer.getFullscreenButton().performClick();
        assertNotNull(video.detailPlayer.getFullWindowPlayer());
        assertTrue(video.detailPlayer.getFullWindowPlayer().isInPlayingState());
        video.onBackPressed();
        assertNull(video.detailPlayer.getFullWindowPlayer());
        assertFalse(video.isFinishing());
    }

    @Test
    public void theatreVideoIsCollectedCommentedAndShared() throws Exception {
        login();
        Activity main = AppStartTest.launch();
        tapCover(main, "贵妃醉酒 全剧");
        VideogonggActivity video = follow(main, VideogonggActivity.class);
        Backends.await(() -> "贵妃醉酒 全剧".contentEquals(video.tiaoti.getText()));
        // Collecting raises the count from "0" to "1". The backend's last collects entry must read
        // "sp1 6" as materialId, then materialType.
        press(video.video2shoucangImageView);
        Backends.await(() -> "1".contentEquals(video.video2shoucangTextView.getText()));
        JSONArray collects = backend.state.getJSONArray("collects");
        JSONObject collect = collects.getJSONObject(collects.length() - 1);
        assertEquals("sp1 6", collect.getString("materialId") + " " + collect.getString("materialType"));

        video.LoginPinglunLEditText.setText("好戏");
        // One sent comment gives the comment list one row and the count "1".
        press(video.FasongANNIU);
        Backends.await(() -> video.sanpinglunRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals("1", video.pinglunshuTextView.getText().toString());

        press(video.fenxiangshujuLinearLayout2);
        // Choosing a share target closes the dialog, and the backend's last shares entry carries
        // id sp1.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友");
        Backends.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        JSONArray shares = backend.state.getJSONArray("shares");
        assertEquals("sp1", shares.getJSONObject(shares.length() - 1).getString("id"));
    }

    @Test
    public void courseListsItsLessonsAndOpensOne() throws Exception {
        Activity main = AppStartTest.launch();
        tapCover(main, "京剧唱腔基础");
        KechengActivity course = follow(main, KechengActivity.class);
        // 共2讲 appears once the course data has loaded, so it serves as the wait condition before
        // the rows are counted.
        Backends.await(() -> find(course.getWindow().getDecorView(), "共2讲") != null);
        assertNotNull(find(course.getWindow().getDecorView(), "京剧唱腔基础"));
        RecyclerView lessons = course.findViewById(R.id.kecheng_RecyclerView);
        assertEquals(2, lessons.getAdapter().getItemCount());
        tap(course, "第二讲 二黄");
        // The intent is read rather than built. For lesson two it carries sanbuju "1" and juyuanid
        // hxc2.
        Intent opened = shadowOf(course).getNextStartedActivity();
        assertEquals("1", opened.getStringExtra("sanbuju"));
        assertEquals("hxc2", opened.getStringExtra("juyuanid"));
    }

    @Test
    public void lessonOpensItsQuizButtonAndSwitchesToAnotherLessonFromItsList() throws Exception {
        // Logged in, the first lesson shows datibutton along with its other details.
        login();
        VideogonggActivity lesson = openLesson();
        assertEquals(View.VISIBLE, lesson.datibutton.getVisibility());
        assertEquals("1", lesson.xuegouTextView.getText().toString());
        assertEquals("认识西皮", lesson.jianjieneirongTextView.getText().toString());

        press(lesson.kechengbutton);
        // Picking lesson two in the dialog reloads the same activity in place. Lesson two hides
        // datibutton and plays hxc2.mp4.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "第二讲 二黄");
        Backends.await(() -> "第二讲 二黄".contentEquals(lesson.tiaoti.getText()));
        assertEquals(View.GONE, lesson.datibutton.getVisibility());
        button(lesson.detailPlayer, android.R.drawable.ic_media_play).performClick();
        assertEquals(DataSource.toDataSource(lesson, Uri.parse(backend.url() + "/media/hxc2.mp4"), null), playing());
    }

    @Test
    public void quizButtonAsksALoggedOutUserToLogIn() throws Exception {
        // openLesson does not log in, so the quiz button must send the user to LogActivity.
        VideogonggActivity lesson = openLesson();
        press(lesson.datibutton);
        assertEquals(LogActivity.class.getName(),
                shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());
    }
}
