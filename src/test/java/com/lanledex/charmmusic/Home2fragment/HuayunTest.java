/*
 * Exercises the main screen's Huayun tabs against a Backend started for each test. Tests edit its
 * state JSON before launching, so tab labels, visibility and list contents follow that data. Each
 * test launches MainActivity (openTab also clicks a tab button and settles), taps rows with
 * AppStartTest.tap and reads the intents the app started with next. tearDown clears the static
 * music player and the login preferences, since a login during a test writes them and they outlive
 * the activity.
 */
package com.lanledex.charmmusic.Home2fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanledex.charmmusic.AppStartTest;
import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivity;
import com.lanledex.charmmusic.Gonggongshipin.Haochang_BanzhouActivity;
import com.lanledex.charmmusic.Gonggongshipin.KechengActivity;
import com.lanledex.charmmusic.Gonggongshipin.SampleCoverVideo;
import com.lanledex.charmmusic.Gonggongshipin.VideogonggActivity;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Guanggao_H5Activityxieyi;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.Z_heyin.XiazaigequActivity;
import com.lanledex.charmmusic.service.MusicPlayer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Huayun tab: its server-configured sub-tabs and their lists. */
@RunWith(RobolectricTestRunner.class)
public class HuayunTest {
    private Backend backend;
    /**
     * Set by each test when it launches; stays null if a test fails before that.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
    }

    @After
    public void tearDown() {
        MusicPlayer.mMediaPlayer = null;
        // main is the only Context at hand for the preferences, so they are cleared only if a
        // launch happened.
        if (main != null) {
            SharedPreferencesManager.getIntance(main).setUSER_ID("");
            SharedPreferencesManager.getIntance(main).setID("");
        }
        backend.stop();
    }

    private Intent next() {
        // Pops the next intent main started, so each call sees a newer start.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Launches, switches to the tab behind button, lets its data arrive and returns the list with
     * id list.
     */
    private RecyclerView openTab(int button, int list) throws Exception {
        main = AppStartTest.launch();
        main.findViewById(button).performClick();
        AppStartTest.settle();
        return main.findViewById(list);
    }

    @Test
    public void theFeedFollowsTheServersTabsShufflesAndLinks() throws Exception {
        // These edits come before launch because the tabs are read as the app starts: tab 0 is
        // renamed and tab 3 is hidden with isDisplay "0".
        backend.state.getJSONArray("appTabs").getJSONObject(0).put("name", "精选");
        backend.state.getJSONArray("appTabs").getJSONObject(3).put("isDisplay", "0");
        JSONArray videos = backend.state.getJSONArray("shipin");
        // Three copies of the first video under new ids add theatre videos sp3, sp4 and sp5.
        for (String id : new String[] {"sp3", "sp4", "sp5"}) {
            videos.put(new JSONObject(videos.getJSONObject(0).toString()).put("id", id));
        }
        main = AppStartTest.launch();
        assertEquals("精选", ((TextView) main.findViewById(R.id.button_huayun1)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.button_huayun4).getVisibility());
        RecyclerView theatre = main.findViewById(R.id.AHuayun3_RecyclerView);
        // Four theatre videos shown three per page give 3 rows. The first huanyihuan tap shows the
        // 1 remaining, and after the second the row at position 2 is sp4.
        assertEquals(3, theatre.getAdapter().getItemCount());
        main.findViewById(R.id.juyuan_huanyihuan).performClick();
        assertEquals(1, theatre.getAdapter().getItemCount());
        main.findViewById(R.id.juyuan_huanyihuan).performClick();
        AppStartTest.settle();
        AppStartTest.tap(theatre, 2, R.id.TIAOZHUANG_RelativeLayout);
        Intent video = next();
        assertEquals(VideogonggActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("2", video.getStringExtra("sanbuju"));
        assertEquals("sp4", video.getStringExtra("juyuanid"));
        // Row 1 of the AHuayun1 list opens album hja2 with homeji 推荐.
        AppStartTest.tap((RecyclerView) main.findViewById(R.id.AHuayun1_RecyclerView), 1, R.id.tianzhuan_RelativeLayout);
        Intent album = next();
        assertEquals("推荐", album.getStringExtra("homeji"));
        assertEquals("hja2", album.getStringExtra("gealbumId"));
        AppStartTest.tap((RecyclerView) main.findViewById(R.id.AHuayun2_RecyclerView), 0, R.id.TIAOZHUANG_RelativeLayout);
        assertEquals("hxa1", next().getStringExtra("juebanjuyuan"));
        // haokangengduo checks button_huayun3, whose list shows all four theatre videos.
        main.findViewById(R.id.haokangengduo_TextView).performClick();
        AppStartTest.settle();
        assertTrue(((RadioButton) main.findViewById(R.id.button_huayun3)).isChecked());
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.huayun3_RecyclerView1)).getAdapter().getItemCount());
    }

    @Test
    public void aBannerOpensItsPageWithTheTokenAndDevice() throws Exception {
        main = AppStartTest.launch();
        // The banner's first child is its pager, and its first page is the b1 banner.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner_Banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        Intent page = next();
        String device = SharedPreferencesManager.getIntance(main).getinstallationId();
        // Nobody is logged in, so token is empty. device is the stored installation id.
        assertEquals(backend.url() + "/page/b1.html?token=&device=" + device, page.getStringExtra("Guanggao_H5"));
        // Building the page activity from the intent shows the title 详情 and loads the exact URL in
        // its WebView.
        Guanggao_H5Activityxieyi shown = Robolectric.buildActivity(Guanggao_H5Activityxieyi.class, page).setup().get();
        assertEquals("详情", ((TextView) shown.findViewById(R.id.lanmu2_TextView)).getText().toString());
        assertEquals(page.getStringExtra("Guanggao_H5"),
                shadowOf((WebView) shown.findViewById(R.id.guanggao_WebView)).getLastLoadedUrl());
    }

    @Test
    public void aClipPlaysInTheListAndPausesTheMusic() throws Exception {
        // sp2's URL gets a 120000 ms duration so the shadow player can prepare this clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.url() + "/media/sp2.mp4"),
                new ShadowMediaPlayer.MediaInfo(120000, 0));
        MusicPlayer.mMediaPlayer = new MediaPlayer();
        shadowOf(MusicPlayer.mMediaPlayer).setState(ShadowMediaPlayer.State.STARTED);
        main = AppStartTest.launch();
        RecyclerView feed = main.findViewById(R.id.AHuayun4_RecyclerView);
        // The holder at position 1 exists only once that row is laid out; before that,
        // findViewHolderForAdapterPosition returns null.
        feed.scrollToPosition(1);
        AppStartTest.settle();
        SampleCoverVideo clip = feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.video_item_player);
        // Clicking the player's last child starts the clip, as the asserts that follow confirm.
        clip.getChildAt(clip.getChildCount() - 1).performClick();
        AppStartTest.settle();
        assertFalse(MusicPlayer.mMediaPlayer.isPlaying());
        assertTrue(clip.isInPlayingState());
        AppStartTest.tap(feed, 1, R.id.Atile_ahuayun4);
        Intent video = next();
        // A clip opens with sanbuju "3", a theatre video with "2".
        assertEquals("3", video.getStringExtra("sanbuju"));
        assertEquals("sp2", video.getStringExtra("juyuanid"));
    }

    @Test
    public void albumsFollowTheChosenTopicAndAVanishedTopicIsReported() throws Exception {
        RecyclerView albums = openTab(R.id.button_huayun2, R.id.fragment2_RecyclerView1);
        assertEquals(1, albums.getAdapter().getItemCount());
        main.findViewById(R.id.dianjikongjian_LinearLayout).performClick();
        GridView subTopics = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.MyGridView_enniu);
        // Picking the first sub-topic in the popup sets the header to 老唱片 and leaves its album
        // list empty.
        subTopics.getAdapter().getView(0, null, subTopics).findViewById(R.id.buttonanniu).performClick();
        AppStartTest.settle();
        assertEquals("老唱片", ((TextView) main.findViewById(R.id.bianhuaxianzhi)).getText().toString());
        assertEquals(0, albums.getAdapter().getItemCount());
        RecyclerView topics = main.findViewById(R.id.fragment2_RecyclerView);
        AppStartTest.pull(main.findViewById(R.id.huayun2_TwinklingRefreshLayout), -1000);
        AppStartTest.tap(topics, 1, R.id.bhuoyuan_linearlayout);
        AppStartTest.settle();
        AppStartTest.tap(albums, 0, R.id.Bhuiyuan_LinearLayout);
        Intent album = next();
        assertEquals(GonggyueActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("hja2", album.getStringExtra("gealbumId"));
        // The topic is removed on the server after the app has listed it, so tapping its row ends
        // in the toast 该分类不存在.
        backend.state.getJSONArray("hjSubjects").remove(0);
        AppStartTest.tap(topics, 0, R.id.bhuoyuan_linearlayout);
        AppStartTest.settle();
        assertEquals("该分类不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videosShowTheatreAndClips() throws Exception {
        RecyclerView videos = openTab(R.id.button_huayun3, R.id.huayun3_RecyclerView1);
        AppStartTest.tap(videos, 0, R.id.cLinearLayout_chuayun3);
        assertEquals("sp1", next().getStringExtra("juyuanid"));
        AppStartTest.pull(main.findViewById(R.id.huayun3_TwinklingRefreshLayout), -1000);
        // huayun3_Radiobutton2 switches the list from theatre videos to clips, whose first row is
        // sp2.
        main.findViewById(R.id.huayun3_Radiobutton2).performClick();
        AppStartTest.settle();
        AppStartTest.tap(videos, 0, R.id.Atile_ahuayun4);
        Intent clip = next();
        assertEquals("3", clip.getStringExtra("sanbuju"));
        assertEquals("sp2", clip.getStringExtra("juyuanid"));
    }

    @Test
    public void coursesOpenTheirCourse() throws Exception {
        RecyclerView courses = openTab(R.id.button_huayun4, R.id.DHuayun4_RecyclerView1);
        AppStartTest.tap(courses, 0, R.id.dLinearLayout_dhuayun4);
        Intent course = next();
        assertEquals(KechengActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("hxa1", course.getStringExtra("juebanjuyuan"));
    }

    @Test
    public void accompanimentsOpenAndSingingAsksToLogInFirst() throws Exception {
        JSONObject op1 = backend.state.getJSONArray("opus").getJSONObject(0);
        // op1 is set aside and opus replaced by one work, op9 by u1 on acc1, so the accompaniment
        // shows 1人唱过.
        backend.state.put("opus", new JSONArray().put(new JSONObject().put("id", "op9").put("userId", "u1")
                .put("accompanyId", "acc1")));
        RecyclerView songs = openTab(R.id.button_huayun5, R.id.EHuayun5_RecyclerView1);
        assertEquals("1人唱过", ((TextView) songs.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.Ehuayun5_TextView1)).getText().toString());
        AppStartTest.tap(songs, 0, R.id.LinearLayout_xiangqing);
        Intent detail = next();
        assertEquals(Haochang_BanzhouActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("acc1", detail.getStringExtra("chauntid"));
        // Singing while logged out opens LogActivity instead of the singing screen.
        AppStartTest.tap(songs, 0, R.id.Ehuayun5_Button);
        Intent login = next();
        assertEquals(LogActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is built from the app's own intent. Settling lets the login request
        // finish and store the user before the next tap.
        LogActivity log = Robolectric.buildActivity(LogActivity.class, login).setup().get();
        ((EditText) log.findViewById(R.id.Denglu_number)).setText("13800000000");
        ((EditText) log.findViewById(R.id.Denglu_password)).setText("123456");
        log.findViewById(R.id.Denglu_button).performClick();
        AppStartTest.settle();
        AppStartTest.tap(songs, 0, R.id.Ehuayun5_Button);
        Intent sing = next();
        assertEquals(XiazaigequActivity.class.getName(), sing.getComponent().getClassName());
        assertEquals("0", sing.getStringExtra("shuliang"));
        // Putting op1 back means the works list reloads with two entries.
        backend.state.getJSONArray("opus").put(op1);
        main.findViewById(R.id.huayun5_Radiobutton1).performClick();
        AppStartTest.settle();
        RecyclerView works = main.findViewById(R.id.EHuayun5_RecyclerView);
        assertEquals(2, works.getAdapter().getItemCount());
        View cover = works.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("梅韵|初学梅派", ((TextView) cover.findViewById(R.id.ehuayun5_TextView)).getText() + "|"
                + ((TextView) cover.findViewById(R.id.haochang_TextView)).getText());
        // Following the first work's author records u1 following u2 on the backend, and the row's
        // label changes to 已关注.
        AppStartTest.tap(works, 0, R.id.guanzhu_TextView);
        AppStartTest.settle();
        JSONArray follows = backend.state.getJSONArray("follows");
        assertEquals("u1>u2", follows.getJSONObject(follows.length() - 1).getString("userId") + ">"
                + follows.getJSONObject(follows.length() - 1).getString("followUserId"));
        assertEquals("已关注", ((TextView) works.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.guanzhu_TextView)).getText().toString());
    }
}
