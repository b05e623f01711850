/*
 * Tests the shared detail screen for albums, song lists and radios, and supplies the helpers
 * CommentActivityTest imports. open launches the app, picks a tab and an item by visible text
 * through tap, builds GonggyueActivity with next and waits for its track list. next records every
 * controller it builds in OPEN, so closeAll can pause, stop and destroy them after each test.
 * Waits pair idle, which advances the main looper 100 ms, with Backends.await. state reads the
 * backend's JSON under its lock, and the tests assert both the screen and what the backend
 * recorded.
 */
package com.lanledex.charmmusic.Gonggonggequleibiao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanledex.charmmusic.AppStartTest;
import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The album, song list and radio detail screen and what it leads to, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class GonggyueActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
    }

    /** The screens a test opened; closed after it, as the app's static player bar lives with the last one. */
    static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Closes the screens the test opened, newest first. */
    static void closeAll() {
        // Newest first, so each screen closes before the one it was opened from.
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            OPEN.get(i).pause().stop().destroy();
        }
        // Cleared because the list is static and would otherwise carry screens into the next test.
        OPEN.clear();
    }

    @After
    public void tearDown() {
        closeAll();
        // Clears any WeChat account a share test set.
        ShareSDK.setTestAccount(Wechat.NAME, null, null, null);
        backend.stop();
    }

    /** The visible view under v (v itself first) that is a text view showing text, or, with text null, that takes taps. */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // With text null, any view with a click listener matches; otherwise a TextView whose text
        // equals text exactly. The first match in depth-first order wins.
        if (text == null ? v.hasOnClickListeners()
                : v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // The ViewGroup check in the loop condition ends the loop at once for a plain view.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void idle() {
        // Advances looper time, not wall time, so posts delayed up to 100 ms run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps v, then lets the screen settle (ButterKnife drops a second tap that comes before it does). */
    static void click(View v) {
        v.performClick();
        idle();
    }

    /** Waits until the screen shows text, then taps it as a finger would: the nearest view around it that takes taps. */
    static void tap(final View root, final String text) throws Exception {
        Backends.await(() -> {
            idle();
            return find(root, text) != null;
        });
        View tappable = null;
        // Climbs from the text view through its parents until one subtree holds a view that takes
        // taps. For example, a title inside a row whose layout has the listener is tapped through
        // that row. Each parent's whole subtree is searched, so a clickable sibling found first is
        // the one tapped.
        for (View v = find(root, text); tappable == null; v = (View) v.getParent()) {
            tappable = find(v, null);
        }
        click(tappable);
    }

    /** Builds the activity from's last tap started, checking it is a cls. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Reads and consumes the screen's latest started intent, so a second next on the same
        // screen needs a new start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        // Tracked so closeAll destroys it after the test.
        OPEN.add(screen);
        return screen.get();
    }

    /** Logs u1 in through the login screen. */
    static void login(LogActivity log) throws Exception {
        ((EditText) log.findViewById(R.id.Denglu_number)).setText("13800000000");
        ((EditText) log.findViewById(R.id.Denglu_password)).setText("123456");
        click(log.findViewById(R.id.Denglu_button));
        // peek rather than get, so the intent is left in place for the check below to consume.
        Backends.await(() -> shadowOf(log).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(log).getNextStartedActivity().getComponent().getClassName());
    }

    static void login() throws Exception {
        // A bare LogActivity outside the app's start, so the login happens before the test opens
        // any screen.
        login(Robolectric.buildActivity(LogActivity.class).setup().get());
    }

    /** From the app's start: the main tab (button_1 = Discover, else the home feed), the sub-tab label if any, then the item titled title. */
    static GonggyueActivity open(boolean discover, String subTab, String title) throws Exception {
        MainActivity main = AppStartTest.launch();
        View root = main.getWindow().getDecorView();
        if (discover) {
            click(main.findViewById(R.id.button_1));
        }
        if (subTab != null) {
            tap(root, subTab);
        }
        tap(root, title);
        GonggyueActivity detail = next(main, GonggyueActivity.class);
        Backends.await(() -> {
            idle();
            // Waits for at least one track, so callers can read rows straight away.
            return ((RecyclerView) detail.findViewById(R.id.diantaiyinyue_RecyclerView)).getAdapter().getItemCount() > 0;
        });
        return detail;
    }

    static JSONArray state(Backend b, String key) {
        synchronized (b) {
            // Locks on the backend, as the tests also do around direct reads. Returns an empty
            // array for a missing key, so length() reads 0. Otherwise it returns the stored array
            // itself.
            return b.state.optJSONArray(key) == null ? new JSONArray() : b.state.optJSONArray(key);
        }
    }

    private String firstTrack(GonggyueActivity detail) {
        RecyclerView list = detail.findViewById(R.id.diantaiyinyue_RecyclerView);
        View row = list.getChildAt(0);
        // Returns "" while no row is laid out, so await keeps polling instead of failing.
        return row == null ? "" : ((TextView) row.findViewById(R.id.title_TextView)).getText().toString();
    }

    @Test
    public void albumShowsTracksAndItsInfoTab() throws Exception {
        GonggyueActivity detail = open(false, null, "梅兰芳唱腔选");
        assertEquals("梅兰芳唱腔选", ((TextView) detail.findViewById(R.id.firstTitle_TextView)).getText().toString());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.diantaiyinyue_RecyclerView)).getAdapter().getItemCount());
        // button_2yinyue switches to the info tab whose fields are checked below.
        click(detail.findViewById(R.id.button_2yinyue));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.xiangqinghaoting_LinearLayout).getVisibility());
        assertEquals("M-001", ((TextView) detail.findViewById(R.id.info_chubanxuhao)).getText().toString());
        assertEquals("良好", ((TextView) detail.findViewById(R.id.info_baocunzhuangkuang)).getText().toString());
    }

    @Test
    public void radioSortButtonReloadsInTheOtherOrder() throws Exception {
        GonggyueActivity detail = open(true, "电台", "戏曲夜话");
        Backends.await(() -> {
            idle();
            // The radio's list starts in one order, and genghuan_TextView reloads it in the other,
            // so the first row's title changes.
            return "第一期 梅派".equals(firstTrack(detail));
        });
        click(detail.findViewById(R.id.genghuan_TextView));
        Backends.await(() -> {
            idle();
            return "第二期 程派".equals(firstTrack(detail));
        });
        click(detail.findViewById(R.id.fenxiang_ImageView));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fenxiang_LinearLayout1));
        Backends.await(() -> state(backend, "shares").length() == 1);
        // A radio share records materialType 4, while the album share test records 1.
        assertEquals("4", state(backend, "shares").getJSONObject(0).getString("materialType"));
    }

    @Test
    public void playAllQueuesTheSongListAndShowsItsFirstTrack() throws Exception {
        GonggyueActivity detail = open(true, null, "京剧入门歌单");
        // Play all fills MainActivity's static collectListBeans and shows the first track in
        // geming_TextView.
        click(detail.findViewById(R.id.quanbu_LinearLayout));
        Backends.await(() -> "贵妃醉酒".equals(((TextView) detail.findViewById(R.id.geming_TextView)).getText().toString()));
        assertEquals(2, MainActivity.collectListBeans.size());
        assertEquals("yya1-hjs1", MainActivity.collectListBeans.get(0).getMaterialId());
        RecyclerView tracks = detail.findViewById(R.id.diantaiyinyue_RecyclerView);
        click(tracks.getChildAt(0).findViewById(R.id.fanxiangshoucang_ImageView));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.gengduo_quxiao));
        // The second row may be off screen; scrolling and idling lay it out, so its view holder is
        // not null.
        tracks.scrollToPosition(1);
        idle();
        View second = tracks.findViewHolderForAdapterPosition(1).itemView;
        click(second.findViewById(R.id.bofang_LinearLayout));
        // settle waits for the play request's answer, after which geming_TextView shows the tapped
        // track's title.
        AppStartTest.settle();
        assertEquals(((TextView) second.findViewById(R.id.title_TextView)).getText().toString(),
                ((TextView) detail.findViewById(R.id.geming_TextView)).getText().toString());
    }

    @Test
    public void favouriteNeedsLoginThenTogglesTheHeart() throws Exception {
        GonggyueActivity detail = open(true, null, "京剧入门歌单");
        TextView count = detail.findViewById(R.id.shoucang_TextView);
        assertEquals("1", count.getText().toString());
        // Logged out, the heart opens LogActivity. After logging in there, the still-open detail
        // screen is tapped again.
        click(detail.findViewById(R.id.shoucang_dingyue));
        login(next(detail, LogActivity.class));
        click(detail.findViewById(R.id.shoucang_dingyue));
        // The count goes from 1 to 2 once the backend has recorded the favourite.
        Backends.await(() -> "2".equals(count.getText().toString()));
        JSONArray collects = state(backend, "collects");
        // The newest record is the last entry in collects.
        JSONObject mine = collects.getJSONObject(collects.length() - 1);
        assertEquals("u1 yya1", mine.getString("userId") + " " + mine.getString("materialId"));
        click(detail.findViewById(R.id.shoucang_dingyue));
        // A further tap removes u1's record, checked by the quoted id no longer appearing in the
        // array's text.
        Backends.await(() -> !state(backend, "collects").toString().contains("\"u1\""));
    }

    @Test
    public void aStaleLoginIsRefusedByTheServerAndOpensLogin() throws Exception {
        // A user id the backend does not know, so the server refuses the favourite and the app
        // opens login.
        SharedPreferencesManager.getIntance(RuntimeEnvironment.getApplication()).setUSER_ID("gone");
        GonggyueActivity detail = open(true, null, "京剧入门歌单");
        click(detail.findViewById(R.id.shoucang_TextView));
        // peek waits without consuming the intent, so next can check and build it.
        Backends.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        next(detail, LogActivity.class);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subscribeAndUnsubscribeARadio() throws Exception {
        login();
        GonggyueActivity detail = open(true, "电台", "戏曲夜话");
        TextView label = detail.findViewById(R.id.shoucang_TextView);
        // The label shows the subscription state, and the waits below compare its two texts.
        assertEquals("订阅", label.getText().toString());
        click(label);
        Backends.await(() -> "已订阅".equals(label.getText().toString()));
        // The subscription is stored against the radio's id, dta1.
        assertEquals("dta1", state(backend, "subscriptions").getJSONObject(0).getString("albumId"));
        click(label);
        Backends.await(() -> "订阅".equals(label.getText().toString()));
    }

    @Test
    public void batchAddsTheSelectedTracksToTheQueue() throws Exception {
        GonggyueActivity detail = open(false, null, "梅兰芳唱腔选");
        // On an album, the genghuan_TextView that reorders a radio opens BatchActivity instead.
        click(detail.findViewById(R.id.genghuan_TextView));
        BatchActivity batch = next(detail, BatchActivity.class);
        tap(batch.getWindow().getDecorView(), "霸王别姬");
        // Tapping the track's text selects it and updates the count label.
        assertEquals("已选1首", ((TextView) batch.findViewById(R.id.TextView_lanmu5)).getText().toString());
        click(batch.findViewById(R.id.batch_jiadaoliebiaoLinearLayout));
        Backends.await(() -> "成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Read under the backend's lock, as state() does.
        synchronized (backend) {
            assertTrue(backend.state.getJSONObject("playerLists").toString().contains("\"hjs2\""));
        }
        click(batch.findViewById(R.id.right_TextViewlanmu5));
        // The close button finishes the batch screen with result code 6006.
        assertEquals(6006, shadowOf(batch).getResultCode());
    }

    @Test
    public void batchAddsTracksToANewSongListAndATracksMenuToThatList() throws Exception {
        login();
        GonggyueActivity detail = open(false, null, "梅兰芳唱腔选");
        click(detail.findViewById(R.id.genghuan_TextView));
        BatchActivity batch = next(detail, BatchActivity.class);
        tap(batch.getWindow().getDecorView(), "霸王别姬");
        click(batch.findViewById(R.id.batch_jiadaogedanLinearLayout));
        Bulk_operationActivity bulk = next(batch, Bulk_operationActivity.class);
        // zijianid_LinearLayout opens a dialog for the new list's name, and queren confirms it.
        click(bulk.findViewById(R.id.zijianid_LinearLayout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.renyuan)).setText("我的京剧");
        click(dialog.findViewById(R.id.queren));
        // Bulk_operationActivity finishes itself once the list has been created with the selected
        // track.
        Backends.await(bulk::isFinishing);
        JSONArray lists = state(backend, "yinyueAlbums");
        JSONObject mine = lists.getJSONObject(lists.length() - 1);
        assertEquals("我的京剧 [\"hjs2\"]", mine.getString("title") + " " + mine.getJSONArray("entries"));

        // Closes the batch screen before the detail screen's row menu is used.
        click(batch.findViewById(R.id.right_TextViewlanmu5));
        RecyclerView tracks = detail.findViewById(R.id.diantaiyinyue_RecyclerView);
        click(tracks.getChildAt(0).findViewById(R.id.fanxiangshoucang_ImageView));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.jiadaogedan_LinearLayout));
        Bulk_operationActivity again = next(detail, Bulk_operationActivity.class);
        tap(again.getWindow().getDecorView(), "我的京剧");
        Backends.await(again::isFinishing);
        // mine is the live object, since state() returns the stored array and not a copy, so it
        // now shows hjs1 appended after hjs2.
        assertEquals("[\"hjs2\",\"hjs1\"]", mine.getJSONArray("entries").toString());
    }

    @Test
    public void shareAnAlbumGoesThroughTheServerAndNeedsASignedInPlatform() throws Exception {
        GonggyueActivity detail = open(false, null, "梅兰芳唱腔选");
        click(detail.findViewById(R.id.fenxiang_ImageView));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fenxiang_LinearLayout1));
        Backends.await(() -> {
            idle();
            // The first share runs with no WeChat account. The wait ends when the app logs under
            // this tag, after the backend has recorded the share.
            return !ShadowLog.getLogsForTag("分享----------no").isEmpty();
        });
        JSONObject share = state(backend, "shares").getJSONObject(0);
        assertEquals("hja1 1 1 1", share.getString("id") + " " + share.getString("materialType") + " "
                + share.getString("modelType") + " " + share.getString("shareType"));

        ShadowLog.clear();
        // With a WeChat account set, the second share must reach the backend without logging under
        // that tag.
        ShareSDK.setTestAccount(Wechat.NAME, "wx1", "票友", "");
        click(detail.findViewById(R.id.fenxiang_ImageView));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fenxiang_LinearLayout1));
        Backends.await(() -> {
            idle();
            return state(backend, "shares").length() == 2;
        });
        // One more idle, so a late log under the tag would still be caught by the check below.
        idle();
        assertTrue(ShadowLog.getLogsForTag("分享----------no").isEmpty());
    }
}
