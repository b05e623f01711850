/*
 * Checks the main screen's tab behind button_1: its music list and its radio list, both fed by a
 * Backend started for each test. setUp launches MainActivity, clicks the tab and settles, so every
 * test begins with the first page loaded. The music test covers pull-to-refresh and load-more.
 * Both tests check the extras each row's detail intent carries.
 */
package com.lanledex.charmmusic.Home1fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lanledex.charmmusic.AppStartTest;
import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivity;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Discover tab: music lists and radio programmes. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    private Backend backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
        main = AppStartTest.launch();
        main.findViewById(R.id.button_1).performClick();
        AppStartTest.settle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Clicks the row's clickable area at position, then pops the next intent main started.
     */
    private Intent tapRow(RecyclerView list, int position) {
        AppStartTest.tap(list, position, R.id.cLinearLayout_chuayun3);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void musicListsRefreshPageAndOpenTheirDetail() throws Exception {
        RecyclerView lists = main.findViewById(R.id.huayun_RecyclerView);
        assertEquals(1, lists.getAdapter().getItemCount());
        // Adding an album to the backend state makes the next refresh return two rows instead of
        // one.
        backend.state.getJSONArray("yinyueAlbums").put(new JSONObject().put("id", "yya2").put("title", "昆曲精选")
                .put("coverImage", "").put("info", "").put("entries", new JSONArray().put("hjs3")));
        // A positive pull refreshes.
        AppStartTest.pull(main.findViewById(R.id.yinyue_TwinklingRefreshLayout), 400);
        assertEquals(2, lists.getAdapter().getItemCount());
        // A negative pull asks for more. With nothing further, the app shows 暂无数据！ and keeps its
        // two rows.
        AppStartTest.pull(main.findViewById(R.id.yinyue_TwinklingRefreshLayout), -400);
        assertEquals("暂无数据！", ShadowToast.getTextOfLatestToast());
        assertEquals(2, lists.getAdapter().getItemCount());
        Intent detail = tapRow(lists, 1);
        assertEquals(GonggyueActivity.class.getName(), detail.getComponent().getClassName());
        // Music rows send homeji 发现 and radio rows 发现1, each with the album id in gealbumId.
        assertEquals("发现", detail.getStringExtra("homeji"));
        assertEquals("yya2", detail.getStringExtra("gealbumId"));
    }

    @Test
    public void radioProgrammesOpenTheirDetail() throws Exception {
        // huayun_TextView1 switches to the radio list, and settling lets its data arrive.
        main.findViewById(R.id.huayun_TextView1).performClick();
        AppStartTest.settle();
        RecyclerView radio = main.findViewById(R.id.huayun_RecyclerView1);
        assertEquals(1, radio.getAdapter().getItemCount());
        Intent detail = tapRow(radio, 0);
        assertEquals("发现1", detail.getStringExtra("homeji"));
        assertEquals("dta1", detail.getStringExtra("gealbumId"));
    }
}
