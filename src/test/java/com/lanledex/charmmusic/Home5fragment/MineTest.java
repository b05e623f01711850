/*
 * Robolectric tests of the Mine tab's dashboard, its logged-out state and the subscriptions
 * screen. The file also holds static helpers that other tests import: asU1 sets up server state
 * directly, mine finds the tab's fragment, and count reads a list's size. Each test gets a fresh
 * Backend, arranges state through asU1, logs in through Profiles and opens the app at Mine. It
 * then checks the counters the fragment loads and the screens its entries start.
 */
package com.lanledex.charmmusic.Home5fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Home5fragment.Activity.WodedingyueActivity;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.gerenyemian.Profiles;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.lanledex.charmmusic.gerenyemian.Profiles.row;
import static com.lanledex.charmmusic.gerenyemian.Profiles.tap;
import static com.lanledex.charmmusic.gerenyemian.Profiles.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's dashboard and my radio subscriptions. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Started before each test and stopped after it, so no test sees another's data.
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

    /** A call to the stand-in backend as user u1 would make it (to set up what an earlier visit did). */
    public static void asU1(Backend backend, String path, String... form) throws Exception {
        // form is read as name-value pairs: element i is a field name and element i + 1 its value,
        // so ("albumId", "dta1") adds one field, albumId=dta1. An odd length throws
        // ArrayIndexOutOfBoundsException on the last name.
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        // The X-token header u1 is what makes the backend record the call as u1's.
        Request r = new Request.Builder().url(backend.url() + path).header("X-token", "u1").post(body.build()).build();
        // Only the side effect on the backend matters, so the response is closed unread.
        new OkHttpClient().newCall(r).execute().close();
    }

    public static Home5Fragment mine(MainActivity main) {
        // Scans the fragments held by the activity's support fragment manager and returns the
        // first Home5Fragment; if the tab was never added, the test fails with an AssertionError.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Home5Fragment) {
                return (Home5Fragment) f;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    public static int count(RecyclerView list) {
        // -1 stands for no adapter yet, which no awaited count matches, so a caller polling for 0
        // rows cannot pass before the list is bound.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Logged in, Mine shows my name and the counters of getUserPool, and keeps two of them for later screens. */
    @Test
    public void dashboardShowsMyCounters() throws Exception {
        // One radio subscription and one collected item are recorded before login so the dashboard
        // loads them on its first request.
        asU1(backend, "/LpApp/LpApp/subscribeDianTai", "albumId", "dta1");
        asU1(backend, "/User/AppUserCollect/collect", "materialId", "yya1", "materialType", "3", "type", "4");
        Profiles.logIn(backend, "13800000000");
        View mine = mine(Profiles.startAtMine()).getView();
        // Only this counter is awaited; the other counters are then read directly, assuming they
        // are filled in the same update.
        Backends.await(() -> "2".equals(text(mine, R.id.wodeshoucangshu_TextView)));
        assertEquals("雅音票友", text(mine, R.id.mingzi_yonghu));
        assertEquals("1", text(mine, R.id.wodedingyueshu_TextView));
        assertEquals("1", text(mine, R.id.fensishu_TextView));
        assertEquals("0", text(mine, R.id.guanzhushu_TextView));
        assertEquals("0", text(mine, R.id.zuijinbofangshu_TextView));
        assertEquals(View.GONE, mine.findViewById(R.id.WeiDenglu_Button).getVisibility());
        // The favourites count is also written to SharedPreferencesManager, where later screens
        // can read it.
        assertEquals("2", SharedPreferencesManager.getIntance(RuntimeEnvironment.getApplication()).getshoucang());
    }

    /** Logged out: the login button shows, and the entries that need an account lead to the login screen. */
    @Test
    public void loggedOutMineAsksToLogIn() throws Exception {
        // A null phone number leaves the app logged out.
        Profiles.logIn(backend, null);
        MainActivity main = Profiles.startAtMine();
        View mine = mine(main).getView();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.WeiDenglu_Button).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.Denglu_LinearLayout).getVisibility());
        tap(mine.findViewById(R.id.wodedingyue_LinearLayout));
        // Each of the three taps is checked to start the login screen.
        Profiles.started(main, LogActivity.class);
        tap(mine.findViewById(R.id.xinjian_danchuang));
        Profiles.started(main, LogActivity.class);
        tap(mine.findViewById(R.id.WeiDenglu_Button));
        Profiles.started(main, LogActivity.class);
    }

    /** My subscriptions; a tap unsubscribes and drops the row; back hands the count to Mine's counter. */
    @Test
    public void unsubscribeFromMySubscriptions() throws Exception {
        asU1(backend, "/LpApp/LpApp/subscribeDianTai", "albumId", "dta1");
        Profiles.logIn(backend, "13800000000");
        MainActivity main = Profiles.startAtMine();
        View mine = mine(main).getView();
        Backends.await(() -> "1".equals(text(mine, R.id.wodedingyueshu_TextView)));
        tap(mine.findViewById(R.id.wodedingyue_LinearLayout));
        // The subscriptions screen is started for a result, and that same request intent is used
        // later to return its result.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        WodedingyueActivity subs = Robolectric.buildActivity(WodedingyueActivity.class, opened.intent)
                .setup().get();
        RecyclerView list = subs.findViewById(R.id.dingyue_RecyclerView);
        Backends.await(() -> count(list) == 1);
        assertEquals("戏曲夜话", text(row(list, 0), R.id.dingyue_TextView));
        tap(row(list, 0).findViewById(R.id.quxiao_dingyue));
        Backends.await(() -> count(list) == 0);
        // The unsubscribe reached the server as well, so the stored subscriptions list is now
        // empty.
        assertEquals(0, backend.state.getJSONArray("subscriptions").length());
        tap(subs.findViewById(R.id.lanmu2_fanhui));
        // The result is delivered to main by hand, with the code and intent the screen set; that
        // delivery is what moves Mine's counter from 1 to 0.
        shadowOf(main).receiveResult(opened.intent, shadowOf(subs).getResultCode(), shadowOf(subs).getResultIntent());
        assertEquals("0", text(mine, R.id.wodedingyueshu_TextView));
    }
}
