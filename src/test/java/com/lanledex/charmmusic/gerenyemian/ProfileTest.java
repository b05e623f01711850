/*
 * Robolectric tests of the personal profile screens, run against a backend that setUp starts fresh
 * for each test and tearDown stops. Each test logs in through the Profiles helpers and opens the
 * profile or the fans list. It then taps rows and buttons or drags the refresh layout, and waits
 * with Backends.await for the asynchronous loads to settle. Checks cover both the views and the
 * JSON in backend.state. The helpers chain in a fixed order: myFans opens my own page and then my
 * fans list, and fansPage opens the first fan's page from that list.
 */
package com.lanledex.charmmusic.gerenyemian;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gonggonggequleibiao.CommentActivity;
import com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivity;
import com.lanledex.charmmusic.Gonggongshipin.KechengActivity;
import com.lanledex.charmmusic.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

import static com.lanledex.charmmusic.gerenyemian.Profiles.assertText;
import static com.lanledex.charmmusic.gerenyemian.Profiles.row;
import static com.lanledex.charmmusic.gerenyemian.Profiles.tap;
import static com.lanledex.charmmusic.gerenyemian.Profiles.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * A new Backend per test; tests read and seed its state JSON directly, so seeding must happen
     * before the screen that loads it is opened.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Returns -1 while no adapter is set, so awaits such as count == 1 or count == 0 cannot pass
     * before the list is bound; without it, a missing adapter would satisfy the delete test's wait
     * for 0.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Logged in as u1: my page, then my fans list (u2 follows me). */
    private FensiheGuanzhuActivity myFans() throws Exception {
        Profiles.logIn(backend, "13800000000");
        GerenyemianActivity mine = Profiles.ownProfile(Profiles.startAtMine());
        tap(mine.findViewById(R.id.fensi_tiao));
        FensiheGuanzhuActivity fans = Profiles.opened(mine, FensiheGuanzhuActivity.class);
        // Dialogs wrap their context in a ContextWrapper, so the loading dialog is matched to the
        // fans screen by its base context rather than by the context itself.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> ((ContextWrapper) d.getContext()).getBaseContext() == fans));
        // Exactly one row is expected: u2 is the only fan of u1.
        Backends.await(() -> count(fans.findViewById(R.id.guanzhuhefensi_RelativeLayout)) == 1);
        return fans;
    }

    /** u2's page, opened from my fans list. */
    private GerenyemianActivity fansPage(FensiheGuanzhuActivity fans) throws Exception {
        // The click target is the row's header LinearLayout rather than the row itself.
        tap(row(fans.findViewById(R.id.guanzhuhefensi_RelativeLayout), 0).findViewById(R.id.TOUBUDIER_LinearLayout));
        GerenyemianActivity page = Profiles.opened(fans, GerenyemianActivity.class);
        // An empty title means the profile request has not answered yet, so its text length serves
        // as the loaded signal.
        Backends.await(() -> text(page, R.id.tilete_Textview).length() > 0);
        return page;
    }

    /**
     * Runs 10 ms of main-looper work so the request and its dialog start, then waits until the
     * latest dialog is gone or hidden, which marks the refresh or load-more as finished.
     */
    private static void awaitQuiet() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Backends.await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void pull(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        // Fakes a drag starting at y = 1000 that goes a quarter of the way, then the full way,
        // then lifts there; for dy = -1000 the points are 1000, 750, 0, 0 (an upward pull, load
        // more), and for +1000 they are 1000, 1250, 2000, 2000 (a downward pull, refresh). Event
        // times step by 1 ms.
        float[] ys = {1000, 1000 + dy / 4, 1000 + dy, 1000 + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], 100, ys[i], 0));
        }
    }

    /** Mine's avatar opens my own page: my name, my counts and the edit button. */
    @Test
    public void mineAvatarOpensMyOwnPage() throws Exception {
        Profiles.logIn(backend, "13800000000");
        GerenyemianActivity profile = Profiles.ownProfile(Profiles.startAtMine());
        // u1's seeded nickname and counts: following nobody, followed by u2, with the edit button
        // because the page is their own.
        assertText("雅音票友", profile, R.id.tilete_Textview);
        assertText("0", profile, R.id.follows_TextView);
        assertText("1", profile, R.id.ifans_TextView);
        assertText("编辑", profile, R.id.bianji_Button);
    }

    /** My fans, paged: a pull up asks for page 2 and keeps the rows, a pull down reloads page 1; a fan opens their page. */
    @Test
    public void fansListPagesAndOpensAFansPage() throws Exception {
        FensiheGuanzhuActivity fans = myFans();
        assertText("我的粉丝", fans, R.id.lanmu2_TextView);
        RecyclerView list = fans.findViewById(R.id.guanzhuhefensi_RelativeLayout);
        assertEquals("梅韵", text(row(list, 0), R.id.userName_TextView));
        // With only one fan, asking for page 2 must add nothing; the later pull down reloads page
        // 1, and the row count staying 1 shows that neither step duplicated or dropped the row.
        pull(fans.findViewById(R.id.fensiguanzhu_TwinklingRefreshLayout), -1000);
        awaitQuiet();
        pull(fans.findViewById(R.id.fensiguanzhu_TwinklingRefreshLayout), 1000);
        awaitQuiet();
        assertEquals(1, count(list));
        // The empty-data notice stays hidden because the list is not empty.
        assertEquals(View.GONE, fans.findViewById(R.id.meiyoushuju_TextView).getVisibility());
        tap(row(list, 0).findViewById(R.id.TOUBUDIER_LinearLayout));
        Intent page = Profiles.started(fans, GerenyemianActivity.class);
        // The fan's page is started with their id and the follow-button label, "关注" because u1
        // does not follow u2 back yet.
        assertEquals("u2", page.getStringExtra("UserId"));
        assertEquals("关注", page.getStringExtra("guanzhu"));
    }

    /** Following a fan back and unfollowing; the counts on the next load follow. */
    @Test
    public void followAndUnfollowAnotherUser() throws Exception {
        FensiheGuanzhuActivity fans = myFans();
        GerenyemianActivity page = fansPage(fans);
        // Before the follow-back, the button offers "关注" and u2 has no fans.
        assertText("关注", page, R.id.bianji_Button);
        assertText("0", page, R.id.ifans_TextView);
        tap(page.findViewById(R.id.bianji_Button));
        Backends.await(() -> "已关注".equals(text(page, R.id.bianji_Button)));
        // Reopening from the fans list reloads from the backend, so the new fan count and the
        // followed label must come from the server, not from the earlier screen.
        GerenyemianActivity again = fansPage(fans);
        assertText("1", again, R.id.ifans_TextView);
        assertText("已关注", again, R.id.bianji_Button);
        tap(again.findViewById(R.id.bianji_Button));
        Backends.await(() -> "关注".equals(text(again, R.id.bianji_Button)));
        // After the unfollow, follows holds a single entry again, so the record added by the
        // follow was removed.
        assertEquals(1, backend.state.getJSONArray("follows").length());
    }

    /** Another user's collected song lists and albums; an album opens its detail. */
    @Test
    public void collectedSongListsAndAlbumsOpenTheirDetail() throws Exception {
        GerenyemianActivity page = fansPage(myFans());
        // The header shows its count in parentheses only once loaded, so "(" marks that the
        // collections have arrived.
        Backends.await(() -> text(page, R.id.shpucanggedan_changdu).contains("("));
        assertText("收藏的歌单(1)", page, R.id.shpucanggedan_changdu);
        assertText("收藏的专辑(1)", page, R.id.shpucangzhuanji_changdu);
        ViewGroup box = (ViewGroup) page.findViewById(R.id.Home1_RecyclerView).getParent();
        // The album list must sit directly after the album header in the same parent, so the
        // albums appear under their own heading.
        assertEquals(box.indexOfChild(page.findViewById(R.id.shpucangzhuanji_changdu)) + 1,
                box.indexOfChild(page.findViewById(R.id.Home1_RecyclerView)));
        View album = row(page.findViewById(R.id.Home1_RecyclerView), 0);
        assertEquals("梅兰芳唱腔选", text(album, R.id.Bhuiyuan_TextView));
        tap(album.findViewById(R.id.zuanji_tiaozhuangLinearLayout));
        Intent detail = Profiles.started(page, GonggyueActivity.class);
        // The album detail is started as the "推荐" kind with the album id.
        assertEquals("推荐", detail.getStringExtra("homeji"));
        assertEquals("hja1", detail.getStringExtra("gealbumId"));
    }

    /** My covers: like, comment, share, and delete my own. */
    @Test
    public void myCoverCanBeLikedCommentedSharedAndDeleted() throws Exception {
        Profiles.logIn(backend, "13800000000");
        GerenyemianActivity page = Profiles.ownProfile(Profiles.startAtMine());
        // The second tab holds my covers.
        tap(page.findViewById(R.id.mainactivity_tab2));
        RecyclerView list = page.findViewById(R.id.blank2_RecyclerView);
        Backends.await(() -> count(list) == 1);
        View cover = row(list, 0);
        // The delete icon shows because the cover belongs to the logged-in user.
        assertEquals(View.VISIBLE, cover.findViewById(R.id.shanchu_ImageView).getVisibility());
        tap(cover.findViewById(R.id.ehuayun5_ImageView));
        // The row is looked up again rather than reusing cover, since the list may rebind its rows
        // after the like.
        Backends.await(() -> "1".equals(text(row(list, 0), R.id.ehuayun5_TextView7)));
        // op2 is the second entry of opus, and its lovers now hold just u1.
        assertEquals("[\"u1\"]", backend.state.getJSONArray("opus").getJSONObject(1).getJSONArray("lovers").toString());
        tap(row(list, 0).findViewById(R.id.qinglun_sa));
        assertEquals("op2", Profiles.started(page, CommentActivity.class).getStringExtra("xiangqingfnefudoid"));
        tap(row(list, 0).findViewById(R.id.fenxiang_LinearLayoutbuju));
        // The first option of the share dialog sends the share to the backend.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.fenxiang_LinearLayout1));
        Backends.await(() -> backend.state.has("shares"));
        // A cover share is recorded as material type 9 with the cover's id.
        assertEquals("9|op2", backend.state.getJSONArray("shares").getJSONObject(0).getString("materialType") + "|"
                + backend.state.getJSONArray("shares").getJSONObject(0).getString("id"));
        tap(row(list, 0).findViewById(R.id.shanchu_ImageView));
        Backends.await(() -> count(list) == 0);
        // Deleting removes the cover from the backend as well, leaving one entry in opus.
        assertEquals(1, backend.state.getJSONArray("opus").length());
    }

    /** The courses I studied, with the lesson, learners and quiz state; one opens its course. */
    @Test
    public void studiedCoursesShowAndOpenTheirCourse() throws Exception {
        // Marks u1 as a learner of the first lesson of the first album and adds a quiz result for
        // it; both must be in place before the page loads, which is why they come before the
        // login.
        JSONObject lesson = backend.state.getJSONArray("haoxueAlbums").getJSONObject(0).getJSONArray("courses")
                .getJSONObject(0);
        lesson.put("learners", new org.json.JSONArray().put("u1"));
        backend.state.put("hxAchievements", new org.json.JSONArray()
                .put(new JSONObject().put("id", "hxr1").put("userId", "u1").put("courseId", lesson.getString("id"))));
        Profiles.logIn(backend, "13800000000");
        GerenyemianActivity page = Profiles.ownProfile(Profiles.startAtMine());
        tap(page.findViewById(R.id.mainactivity_tab3));
        RecyclerView list = page.findViewById(R.id.blank3_RecyclerView);
        Backends.await(() -> count(list) == 1);
        View course = row(list, 0);
        assertEquals("第1讲", text(course, R.id.dati_code));
        assertEquals("1人已学过", text(course, R.id.dati_cstudys));
        assertEquals("已答题", text(course, R.id.dati_cisDt));
        tap(course.findViewById(R.id.cLinearLayout_chuayun3));
        // The course screen receives the album id hxa1, not the lesson id.
        assertEquals("hxa1", Profiles.started(page, KechengActivity.class).getStringExtra("juebanjuyuan"));
    }

    /** Logged out on another's page: its cover has no delete icon, a like shows the server's refusal, follow asks to log in. */
    @Test
    public void loggedOutVisitorIsSentToLogIn() throws Exception {
        // A null phone leaves the visitor logged out, so u2's page is built straight from an
        // intent with the extras the fans list would pass.
        Profiles.logIn(backend, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GerenyemianActivity.class)
                .putExtra("UserId", "u2").putExtra("guanzhu", "关注");
        GerenyemianActivity page = Robolectric.buildActivity(GerenyemianActivity.class, intent).setup().get();
        tap(page.findViewById(R.id.mainactivity_tab2));
        RecyclerView list = page.findViewById(R.id.blank2_RecyclerView);
        Backends.await(() -> count(list) == 1);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.shanchu_ImageView).getVisibility());
        tap(row(list, 0).findViewById(R.id.ehuayun5_ImageView));
        Backends.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refused like leaves the like count at its seeded 1.
        assertEquals("1", text(row(list, 0), R.id.ehuayun5_TextView7));
        tap(page.findViewById(R.id.bianji_Button));
        Profiles.started(page, LogActivity.class);
        // Following while logged out only starts the log-in screen and records no follow of u2.
        assertFalse(backend.state.getJSONArray("follows").toString().contains("\"followUserId\":\"u2\""));
    }
}
