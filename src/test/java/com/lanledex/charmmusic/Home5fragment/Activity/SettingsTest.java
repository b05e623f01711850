/*
 * Robolectric tests for the settings screen behind the Mine tab's gear and the screens it leads
 * to: points tasks and history, listening preferences, about, the message centre and font size.
 * Each test gets its own Backend and logs in through the login screen using the shared VipTest
 * helpers. It then follows the app's own intents, building each next activity from the intent the
 * previous one started. Assertions check what the views show and what the backend recorded in its
 * state and users maps.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Gongjulei.SPUtils;
import com.lanledex.charmmusic.Guanggao_H5Activityxieyi;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static com.lanledex.charmmusic.Home5fragment.VipTest.asked;
import static com.lanledex.charmmusic.Home5fragment.VipTest.find;
import static com.lanledex.charmmusic.Home5fragment.VipTest.giveBack;
import static com.lanledex.charmmusic.Home5fragment.VipTest.login;
import static com.lanledex.charmmusic.Home5fragment.VipTest.mine;
import static com.lanledex.charmmusic.Home5fragment.VipTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens behind the settings gear of the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Started before each test and stopped after it, so server state never carries over from one
     * test to the next.
     */
    private Backend backend;
    /**
     * settings() sets main and gear, and giveBack reads them later to hand the settings result to
     * the Mine screen under the gear's request.
     */
    private MainActivity main;
    private IntentForResult gear;

    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Logs in, opens the Mine tab and taps its gear. */
    private ShezhiActivity settings() throws Exception {
        // Login runs first so that the app launched by mine() starts with u1's session.
        login();
        main = mine();
        main.findViewById(R.id.shezhi_ImageView).performClick();
        // The gear starts settings for a result; asked fails the test unless the request code is
        // 500.
        gear = asked(main, 500);
        // setup() runs create, start and resume, so the settings views exist when get() returns.
        return Robolectric.buildActivity(ShezhiActivity.class, gear.intent).setup().get();
    }

    /** Builds the screen from started last, as the app started it. */
    private static <T extends Activity> T follow(Activity from, Class<T> cls) throws Exception {
        // A one-element array lets the lambda keep the intent it polled, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // Each getNextStartedActivity call removes one entry from the shadow's queue, so the
        // intent is stored on the first non-null poll rather than fetched again.
        Backends.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Fails if the app opened a different screen than the one the test expects.
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, next[0]).setup().get();
    }

    /** What the user did on the server before: saves a listening preference (l1, 京剧). */
    private void savedAPreference() throws Exception {
        // Posts straight to the backend with u1's token, l1 in idList[] and an empty body, so the
        // preference already exists before the app is opened.
        Request request = new Request.Builder().url(backend.url() + "/LpApp/LpApp/updateUserSystemLove?idList[]=l1")
                .header("X-token", "u1").post(RequestBody.create(null, new byte[0])).build();
        // The response is only closed to release the connection; its content is not checked.
        new OkHttpClient().newCall(request).execute().close();
    }

    @Test
    public void pointsTasksShowTheEarnedPointsAndATaskOpensTheTabThatDoesIt() throws Exception {
        // This saved preference gives u1 the 5 points asserted below; without it the integral
        // stays 0, as leavingPreferencesWithNothingPickedSavesNothing shows.
        savedAPreference();
        ShezhiActivity settings = settings();
        settings.findViewById(R.id.shezhi_jifen).performClick();
        IntentForResult asked = asked(settings, 500);
        JIfenrenwu_Lntegral_taskActivity tasks = Robolectric.buildActivity(JIfenrenwu_Lntegral_taskActivity.class,
                asked.intent).setup().get();
        RecyclerView list = tasks.findViewById(R.id.huoqujifen_RecyclerView);
        // The task list loads asynchronously, so the test waits until all five tasks are bound.
        Backends.await(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("5", ((TextView) tasks.findViewById(R.id.integral_TextView)).getText().toString());
        assertEquals("5", ((TextView) tasks.findViewById(R.id.todayIntegral_TextView)).getText().toString());
        // isShown also requires every parent to be visible, so a hidden row container fails this
        // check too.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.yiwangchegn1).isShown());
        // A RecyclerView only binds rows near the visible area, so scrolling to row 3 and idling
        // the main looper lets layout run and keeps the view holder for position 3 from being
        // null.
        list.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.butoon_wancheng).performClick();
        // Results are handed back in order: first the tasks result to settings, then the settings
        // result to main. giveBack asserts each screen is finishing, so settings must close on
        // receiving the first result.
        giveBack(tasks, settings, asked);
        giveBack(settings, main, gear);
        // Both the bottom tab button_2 and its inner button_huayun4 must be checked after the
        // task's result reaches main.
        assertTrue(((RadioButton) main.findViewById(R.id.button_2)).isChecked());
        assertTrue(((RadioButton) main.findViewById(R.id.button_huayun4)).isChecked());
    }

    @Test
    public void pointsHistoryListsWhatEarnedThem() throws Exception {
        savedAPreference();
        ShezhiActivity settings = settings();
        settings.findViewById(R.id.shezhi_jifen).performClick();
        Activity tasks = Robolectric.buildActivity(JIfenrenwu_Lntegral_taskActivity.class, asked(settings, 500).intent)
                .setup().get();
        // This screen is opened with a plain start, not for a result, so it is fetched with follow
        // rather than asked.
        tasks.findViewById(R.id.right_TextViewlanmu3).performClick();
        JIfenjilu_Lntegral_recordActivity history = follow(tasks, JIfenjilu_Lntegral_recordActivity.class);
        RecyclerView list = history.findViewById(R.id.jilu_RecyclerView);
        // The test waits for both the adapter count and the attached child count, because find
        // walks real views and needs the row laid out.
        Backends.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        // find matches a visible TextView's whole text, so each of these values must be a complete
        // label in the single row.
        assertNotNull(find(list, "设置听歌偏好"));
        assertNotNull(find(list, "本月"));
        assertNotNull(find(list, "5"));
    }

    @Test
    public void listeningPreferencesAreSavedOnLeavingAndEarnPoints() throws Exception {
        ShezhiActivity settings = settings();
        settings.findViewById(R.id.shezhi_tinggeaihao).performClick();
        TinggeaihaoListening_musicActivity taste = follow(settings, TinggeaihaoListening_musicActivity.class);
        GridView grid = taste.findViewById(R.id.MyGridView_enniu);
        // The grid is filled asynchronously, so the test waits for all four choices; tap then
        // waits for the label and climbs to its clickable parent.
        Backends.await(() -> grid.getAdapter().getCount() == 4);
        tap(taste, "昆曲");
        // The pick is saved on leaving the screen, not on the tap. Finishing is therefore awaited
        // here, while in the nothing-picked test it is asserted right away.
        taste.findViewById(R.id.lanmu2_fanhui).performClick();
        Backends.await(taste::isFinishing);
        // userLoves stores the ids saved for each user; only the tapped choice, l2, is stored, and
        // u1's integral goes from 0 to 5.
        assertEquals("[\"l2\"]", backend.state.getJSONObject("userLoves").getJSONArray("u1").toString());
        assertEquals("5", backend.users.get("u1").getString("integral"));
    }

    @Test
    public void aboutShowsTheContactsTheUpdateCheckAndTheAgreement() throws Exception {
        ShezhiActivity settings = settings();
        settings.findViewById(R.id.shezhi_guanyu).performClick();
        Guanyu_AboutUsActivity about = follow(settings, Guanyu_AboutUsActivity.class);
        // Both contact labels hold fixed texts that are compared exactly.
        assertEquals("雅音音乐", ((TextView) about.findViewById(R.id.weixingongzhonghao_TextView)).getText().toString());
        assertEquals("400-000-0000", ((TextView) about.findViewById(R.id.lianxidianhua_TextView)).getText().toString());
        about.findViewById(R.id.women_LinearLayout1).performClick();
        assertEquals("暂时没有检测到新版本", ShadowToast.getTextOfLatestToast());
        // Idling the main looper runs any posted work from the update check before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        about.findViewById(R.id.yonghuxieyi_LinearLayout4).performClick();
        Guanggao_H5Activityxieyi page = follow(about, Guanggao_H5Activityxieyi.class);
        // The agreement page is checked only through its intent extras: the title under the key
        // tile, and a Guanggao_H5 URL ending in the agreements path.
        assertEquals("用户协议", page.getIntent().getStringExtra("tile"));
        assertTrue(page.getIntent().getStringExtra("Guanggao_H5").endsWith("/app/apages/agreements/index.html"));
    }

    @Test
    public void messageCentreOpensAndStaysUntilBack() throws Exception {
        ShezhiActivity settings = settings();
        settings.findViewById(R.id.shezhi_xiaoxi).performClick();
        Xiaoxi_message_centerZActivity messages = follow(settings, Xiaoxi_message_centerZActivity.class);
        // Idling first lets any work posted at launch run, so a screen that closed itself on load
        // would fail the isFinishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(messages.isFinishing());
        messages.findViewById(R.id.lanmu2_fanhui).performClick();
        assertTrue(messages.isFinishing());
    }

    @Test
    public void fontSizeChosenInSettingsIsTakenByTheScreens() throws Exception {
        ShezhiActivity settings = settings();
        settings.findViewById(R.id.shezhi_ziti).performClick();
        // Item 1 of the font dialog is stored as font_size 2; the 1 passed to getInt is only the
        // default for when nothing was stored.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(2, SPUtils.getInstance().getInt("font_size", 1));
        settings.findViewById(R.id.shezhi_guanyu).performClick();
        Activity about = follow(settings, Guanyu_AboutUsActivity.class);
        // The next screen's theme textSize must equal 17sp converted with that screen's display
        // metrics, within 0.01 px, which shows the stored size was applied when the screen was
        // built.
        TypedArray size = about.getTheme().obtainStyledAttributes(new int[]{android.R.attr.textSize});
        float middle = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, about.getResources().getDisplayMetrics());
        assertEquals(middle, size.getDimension(0, 0), 0.01);
    }

    @Test
    public void leavingPreferencesWithNothingPickedSavesNothing() throws Exception {
        ShezhiActivity settings = settings();
        settings.findViewById(R.id.shezhi_tinggeaihao).performClick();
        TinggeaihaoListening_musicActivity taste = follow(settings, TinggeaihaoListening_musicActivity.class);
        GridView grid = taste.findViewById(R.id.MyGridView_enniu);
        Backends.await(() -> grid.getAdapter().getCount() == 4);
        taste.findViewById(R.id.lanmu2_fanhui).performClick();
        // With nothing picked the screen finishes at once, no userLoves entry is written for u1,
        // and the integral stays 0.
        assertTrue(taste.isFinishing());
        assertTrue(backend.state.getJSONObject("userLoves").isNull("u1"));
        assertEquals("0", backend.users.get("u1").getString("integral"));
    }
}
