/*
 * Drives the app's search flow end to end under Robolectric, against a local backend started fresh
 * for each test. Helpers reach the search screen from the app's start, submit keywords, tap list
 * rows and read the backend's stored play queue. The tests then check list sizes, started intents
 * and toasts. Server calls complete asynchronously, so data from the backend is waited for with
 * Backends.await, while changes the screen makes synchronously are asserted at once.
 */
package com.lanledex.charmmusic.Sousuo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.lanledex.charmmusic.AppStartTest;
import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivity;
import com.lanledex.charmmusic.Gonggongshipin.VideogonggActivity;
import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.Zongjavabean;
import com.lanledex.charmmusic.yinyue.BofangzongActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search screen, its results in six categories, and playing tracks from them. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Started in setUp and stopped in tearDown, so backend state such as the play queue does not
     * carry over between tests.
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

    /** From the app's start: the search box of the tab shown first opens the search screen. */
    private static GonggongsousuoActivity openSearch() throws Exception {
        MainActivity main = AppStartTest.launch();
        click(main.findViewById(R.id.EditText_huayun));
        // getNextStartedActivity only returns the intent and does not create the activity, so the
        // search screen is built from that intent below.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GonggongsousuoActivity.class.getName(), next.getComponent().getClassName());
        // setup drives the activity through create, start and resume, so it loads as it would when
        // opened.
        return Robolectric.buildActivity(GonggongsousuoActivity.class, next).setup().get();
    }

    /** Types keyword into the search screen, taps the search button and opens the results it asks for. */
    private static GonggongsousuoActivity2 search(GonggongsousuoActivity screen, String keyword) {
        ((EditText) screen.findViewById(R.id.EditText_search)).setText(keyword);
        click(screen.findViewById(R.id.sousuo_seek));
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The results screen gets the keyword in the "sousuo" extra.
        assertEquals(keyword, next.getStringExtra("sousuo"));
        return Robolectric.buildActivity(GonggongsousuoActivity2.class, next).setup().get();
    }

    /** A tap, then the main looper runs so that ButterKnife's click debounce lets the next tap through. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(Activity a, int list) {
        // A list without an adapter counts as empty.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Lays the list out and taps the view `id` of row `position`. */
    private static void tap(Activity a, int list, int position, int id) {
        RecyclerView rv = a.findViewById(list);
        // The list is measured and laid out at 1080×1920 so that view holders exist.
        // findViewHolderForAdapterPosition gives null for a row that was not laid out, so only
        // rows that fit in that size can be tapped.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    private JSONArray queue() throws Exception {
        // The queue is stored under "device:" followed by the uuid kept in the app's "device"
        // preferences.
        String device = RuntimeEnvironment.getApplication().getSharedPreferences("device", 0).getString("uuid", "");
        return backend.state.getJSONObject("playerLists").getJSONArray("device:" + device);
    }

    @Test
    public void hotKeywordsHistoryAndATapSearches() throws Exception {
        GonggongsousuoActivity screen = openSearch();
        GridView hot = screen.findViewById(R.id.seek_MyGridView);
        // Waits until the three hot keywords have loaded into the grid.
        Backends.await(() -> hot.getAdapter().getCount() == 3);
        EditText box = screen.findViewById(R.id.EditText_search);
        shadowOf(screen).setCurrentFocus(box);
        // "京剧" is entered twice, yet the history ends with 2 rows, so a repeated keyword does not
        // add a second row.
        for (String keyword : new String[]{"京剧", "昆曲", "京剧"}) {
            box.setText(keyword);
            box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        }
        assertEquals(2, count(screen, R.id.seek_RecyclerView));
        // Deleting row 0 leaves 1 row, and the clear button below empties the history.
        tap(screen, R.id.seek_RecyclerView, 0, R.id.jiansoujiazuijin_yesno);
        assertEquals(1, count(screen, R.id.seek_RecyclerView));
        click(screen.findViewById(R.id.shanchulishi_ImageView));
        assertEquals(0, count(screen, R.id.seek_RecyclerView));

        // getView builds the first hot keyword's view directly, without laying out the grid.
        hot.getAdapter().getView(0, null, hot).findViewById(R.id.Button_shuju).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GonggongsousuoActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("梅兰芳", next.getStringExtra("sousuo"));
        // Tapping a hot keyword opens its results, finishes the search screen and records the
        // keyword, taking the history from 0 rows to 1.
        assertTrue(screen.isFinishing());
        assertEquals(1, count(screen, R.id.seek_RecyclerView));
    }

    @Test
    public void resultsInSixCategoriesAndATapOpensTheItem() throws Exception {
        GonggongsousuoActivity2 results = search(openSearch(), "梅兰芳");
        // Once the track list has arrived, the other category counts are checked without waiting.
        Backends.await(() -> count(results, R.id.danqu_RecyclerView) == 2);
        assertEquals(1, count(results, R.id.shipin_RecyclerView));
        assertEquals(1, count(results, R.id.zhuanji_RecyclerView));
        assertEquals(0, count(results, R.id.gedan_RecyclerView));
        // An empty category hides its whole section.
        assertEquals(View.GONE, results.findViewById(R.id.gedan_LinearLayout).getVisibility());

        tap(results, R.id.shipin_RecyclerView, 0, R.id.cLinearLayout_chuayun3);
        Intent video = shadowOf(results).getNextStartedActivity();
        assertEquals(VideogonggActivity.class.getName(), video.getComponent().getClassName());
        // A video opened from search carries sanbuju "2", where a course lesson uses "1".
        assertEquals("2", video.getStringExtra("sanbuju"));
        assertEquals("sp1", video.getStringExtra("juyuanid"));

        // button_4 loads a second album list, which is awaited separately.
        click(results.findViewById(R.id.button_4));
        Backends.await(() -> count(results, R.id.zhuanji1_RecyclerView) == 1);
        tap(results, R.id.zhuanji1_RecyclerView, 0, R.id.Bhuiyuan_LinearLayout);
        Intent album = shadowOf(results).getNextStartedActivity();
        assertEquals(GonggyueActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("hja1", album.getStringExtra("gealbumId"));
        assertEquals("好听", album.getStringExtra("homeji"));

        ((EditText) results.findViewById(R.id.EditText_search)).setText("不存在的戏");
        // A keyword with no matches shows the empty message quoting that keyword.
        click(results.findViewById(R.id.sousuo_seek));
        TextView none = results.findViewById(R.id.zuanji_meiyshujuTextView);
        Backends.await(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("未找到“不存在的戏”相关内容", none.getText().toString());
    }

    @Test
    public void playATrackOpensThePlayerAndPlayAllFillsTheQueue() throws Exception {
        GonggongsousuoActivity2 results = search(openSearch(), "梅兰芳");
        Backends.await(() -> count(results, R.id.danqu_RecyclerView) == 2);
        // Row 1 is tapped, yet the player's list starts with 霸王别姬 and the backend queue with hjs2.
        tap(results, R.id.danqu_RecyclerView, 1, R.id.qubofanggequ_LinearLayout);
        Intent[] player = new Intent[1];
        // The player is started from the application after an asynchronous call, so the test polls
        // the application's started activities. The one-element array lets the lambda hand the
        // intent out.
        Backends.await(() -> (player[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(BofangzongActivity.class.getName(), player[0].getComponent().getClassName());
        List<?> queued = (List<?>) player[0].getSerializableExtra("liebiao");
        assertEquals("霸王别姬", ((Gequhome5Javabean.PayloadBean.CollectListBean) queued.get(0)).getTitle());
        assertEquals("hjs2", queue().getJSONObject(0).getString("materialId"));
        BofangzongActivity shown = Robolectric.buildActivity(BofangzongActivity.class, player[0]).setup().get();
        // The player built from that intent shows the track's end time as "06:20".
        assertEquals("06:20", ((TextView) shown.findViewById(R.id.bofangtv_time_end)).getText().toString());

        click(results.findViewById(R.id.quanbubofang_LinearLayout));
        // Play all fills the static MainActivity.collectListBeans with both tracks, "贵妃醉酒" first.
        Backends.await(() -> MainActivity.collectListBeans.size() == 2);
        assertEquals("贵妃醉酒", MainActivity.collectListBeans.get(0).getTitle());
        // The backend queue goes from 1 entry to 2, not 3, so play all replaces the queue rather
        // than appending to it.
        assertEquals(2, queue().length());
    }

    @Test
    public void anAlbumRowShowsItsTitleAndInfo() {
        Zongjavabean.PayloadBean.AppDiantaiAlbumPageListBean album = new Zongjavabean.PayloadBean.AppDiantaiAlbumPageListBean();
        album.setTitle("梅兰芳唱腔选");
        album.setInfo("中国唱片");
        JiansoujiegouAdapter adapter = new JiansoujiegouAdapter(RuntimeEnvironment.getApplication());
        adapter.shuaxin(Collections.singletonList(album));
        // A row is created and bound directly under a FrameLayout parent, so no activity is
        // needed.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("梅兰芳唱腔选", ((TextView) row.itemView.findViewById(R.id.jiansoujiazuijin_TextView)).getText().toString());
        assertEquals("中国唱片", ((TextView) row.itemView.findViewById(R.id.jiansoujiazuijinjianjie_TextView)).getText().toString());
    }

    @Test
    public void anEmptyKeywordIsRefusedOnTheScreenAndABlankOneByTheServer() throws Exception {
        GonggongsousuoActivity screen = openSearch();
        // With an empty box, the search button only shows a toast and starts nothing.
        click(screen.findViewById(R.id.sousuo_seek));
        assertEquals("您还没输入哦！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        GonggongsousuoActivity2 results = search(screen, "京剧");
        ((EditText) results.findViewById(R.id.EditText_search)).setText("  ");
        // Two spaces pass the results screen's own check and reach the server, whose reply appears
        // as the toast "请输入搜索内容".
        click(results.findViewById(R.id.sousuo_seek));
        Backends.await(() -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));
    }
}
