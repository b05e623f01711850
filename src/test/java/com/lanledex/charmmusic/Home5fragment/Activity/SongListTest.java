/*
 * Robolectric tests for the user's own song lists on the Mine tab: creating one through the
 * dialog, opening and playing it, adding songs from recent plays and favourites, batch-removing
 * songs and deleting lists. Anything a user would have done on an earlier visit is set up by
 * posting straight to the backend with MineTest.asU1. The app is then opened at Mine through the
 * Profiles helpers, and each following screen is built from the intent the previous one started.
 * Assertions compare what the screens show with the albums stored in backend.state.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Home5fragment.MineTest;
import com.lanledex.charmmusic.Home5fragment.ZijiangedanpiliangActivity;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.gerenyemian.Profiles;
import com.lanledex.charmmusic.yinyue.BofangzongActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.lanledex.charmmusic.Home5fragment.MineTest.asU1;
import static com.lanledex.charmmusic.Home5fragment.MineTest.count;
import static com.lanledex.charmmusic.gerenyemian.Profiles.row;
import static com.lanledex.charmmusic.gerenyemian.Profiles.tap;
import static com.lanledex.charmmusic.gerenyemian.Profiles.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My song lists from the Mine tab: create, open and play, add songs, remove songs, delete lists. */
@RunWith(RobolectricTestRunner.class)
public class SongListTest {
    private Backend backend;
    /**
     * openMine sets main and mine, and newListDialog and the later helpers read them, so openMine
     * must run first in every test.
     */
    private MainActivity main;
    private View mine;

    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Logs in as u1 and opens the Mine tab with its song lists loaded. */
    private RecyclerView openMine(int lists) throws Exception {
        // This phone number logs in the same account the asU1 calls act for, as the userId u1
        // asserted in createASongListAndOpenIt shows.
        Profiles.logIn(backend, "13800000000");
        main = Profiles.startAtMine();
        mine = MineTest.mine(main).getView();
        RecyclerView list = mine.findViewById(R.id.gedan_RecyclerView);
        // count returns -1 while no adapter is set, so a wait for 0 lists cannot pass before the
        // list is bound.
        Backends.await(() -> count(list) == lists);
        return list;
    }

    /** u1's song list "title" holding songs, made as the app makes it. */
    private void songList(String title, String... songs) throws Exception {
        asU1(backend, "/LpApp/LpApp/createMyYinyue", "title", title);
        // The new list's id is yyu followed by the backend's lastYinyue counter, read right after
        // creation; the first list in a fresh backend is therefore yyu1, as the materialId
        // yyu1-hjs2 asserted later shows.
        String id = "yyu" + backend.state.getInt("lastYinyue");
        for (String song : songs) {
            // One addYinyueSingle call per song keeps the entries in argument order.
            asU1(backend, "/LpApp/LpApp/addYinyueSingle", "albumId", id, "addYinyueSingleIDList[]", song);
        }
    }

    /**
     * Returns the first stored album with exactly this title, or null when none matches; the
     * refusal and delete tests rely on that null.
     */
    private JSONObject myList(String title) throws Exception {
        JSONArray yy = backend.state.getJSONArray("yinyueAlbums");
        for (int i = 0; i < yy.length(); i++) {
            if (title.equals(yy.getJSONObject(i).getString("title"))) {
                return yy.getJSONObject(i);
            }
        }
        return null;
    }

    /** Mine's first song list opened, its songs loaded. */
    private ActivityController<ZichuanggedanActivity> openFirst(RecyclerView lists, int songs) throws Exception {
        // Tapping row 0 starts the list screen, and Profiles.started reads the intent it started.
        tap(row(lists, 0));
        Intent intent = Profiles.started(main, ZichuanggedanActivity.class);
        // The controller is returned instead of the activity so removeASongFromMySongList can
        // drive the screen through its lifecycle.
        ActivityController<ZichuanggedanActivity> c = Robolectric.buildActivity(ZichuanggedanActivity.class, intent).setup();
        RecyclerView list = c.get().findViewById(R.id.zijiangedan_RecyclerView);
        Backends.await(() -> count(list) == songs);
        return c;
    }

    private Dialog newListDialog(String title) {
        tap(mine.findViewById(R.id.xinjian_danchuang));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.renyuan)).setText(title);
        tap(dialog.findViewById(R.id.queren));
        return dialog;
    }

    /** The new-list dialog creates the list and opens it, empty, with its "add songs" button. */
    @Test
    public void createASongListAndOpenIt() throws Exception {
        RecyclerView lists = openMine(0);
        newListDialog("我的京剧");
        // The list count reaching 1 shows that creation finished before the started intent is
        // read.
        Backends.await(() -> count(lists) == 1);
        Intent opened = Profiles.started(main, ZichuanggedanActivity.class);
        assertEquals("u1", myList("我的京剧").getString("userId"));
        // The opened screen is for the list just stored, because its zuanjiid extra equals the
        // stored id.
        assertEquals(myList("我的京剧").getString("id"), opened.getStringExtra("zuanjiid"));
        ZichuanggedanActivity list = Robolectric.buildActivity(ZichuanggedanActivity.class, opened).setup().get();
        // An empty list shows aniu_LinearLayout, which holds the add-songs button, and keeps
        // youshuju_LinearLayout gone.
        Backends.await(() -> list.findViewById(R.id.aniu_LinearLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.youshuju_LinearLayout).getVisibility());
    }

    /** An empty name is refused by the server; its message shows and nothing opens. */
    @Test
    public void anEmptyNameIsRefused() throws Exception {
        openMine(0);
        newListDialog("");
        // Waiting for the server's toast also waits for the create request to return before
        // anything else is checked.
        Backends.await(() -> "歌单名称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(myList(""));
        // A null result means no screen at all was started after the refusal.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** A tap on my list in Mine opens its songs; a song tap queues it and opens the player. */
    @Test
    public void openMySongListAndPlayASong() throws Exception {
        songList("我的京剧", "hjs1", "hjs2");
        ZichuanggedanActivity list = openFirst(openMine(1), 2).get();
        // Row 1 holds hjs2, the second song added by songList.
        View song = row(list.findViewById(R.id.zijiangedan_RecyclerView), 1);
        assertEquals("霸王别姬", text(song, R.id.zijiantitle_TextView));
        tap(song.findViewById(R.id.dianji_tiaozhuang));
        // The success toast follows the queue call, so the started player and the stored queue are
        // only read after it appears.
        Backends.await(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent player = Profiles.started(list, BofangzongActivity.class);
        assertEquals("4", player.getStringExtra("typez"));
        // The material id joins the list id and the song id with a hyphen, giving yyu1-hjs2 for
        // hjs2 in the first list.
        assertEquals("yyu1-hjs2", player.getStringExtra("materialIdz"));
        assertEquals("yyu1-hjs2", backend.state.getJSONObject("playerLists").getJSONArray("user:u1")
                .getJSONObject(0).getString("materialId"));
        // zijiangedan_TextView queues the whole list. Once another screen has been started, u1's
        // player list holds both songs instead of one.
        tap(list.findViewById(R.id.zijiangedan_TextView));
        Backends.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(2, backend.state.getJSONObject("playerLists").getJSONArray("user:u1").length());
    }

    /** Add songs from my recent plays and from my favourites. */
    @Test
    public void addSongsFromRecentPlaysAndFavourites() throws Exception {
        songList("我的京剧");
        // One recent play (hjs1) and one favourite (hjs3) are recorded first, so each add screen
        // later shows exactly one row.
        asU1(backend, "/LpApp/LpApp/addToPlayerList", "idList[]", "hjs1", "materialType", "1", "type", "1");
        asU1(backend, "/User/AppUserCollect/collect", "materialId", "hjs3", "materialType", "1", "type", "1");
        ZichuanggedanActivity list = openFirst(openMine(1), 0).get();
        Backends.await(() -> list.findViewById(R.id.aniu_LinearLayout).getVisibility() == View.VISIBLE);
        tap(list.findViewById(R.id.tianjiagequ_Button));
        Tianjiagedan_fenleiActivity add = Profiles.opened(list, Tianjiagedan_fenleiActivity.class);
        // The category screen loads both counters asynchronously; after the recent-plays count
        // shows 1, the favourites count is read directly.
        Backends.await(() -> "1".equals(text(add, R.id.zuijinbofang_TextView)));
        assertEquals("1", text(add, R.id.shoucang_TextView));

        tap(add.findViewById(R.id.tianjiazuijinbofang_LinearLayout));
        TianjiazuijinActivity recent = Profiles.opened(add, TianjiazuijinActivity.class);
        RecyclerView recentList = recent.findViewById(R.id.tianjiazuijin_RecyclerView);
        Backends.await(() -> count(recentList) == 1);
        tap(row(recentList, 0).findViewById(R.id.tianjiazuijin_yesno));
        // The button text changes only after the add succeeds, so waiting for it keeps the second
        // add from starting too early.
        Backends.await(() -> "已添加".equals(text(row(recentList, 0), R.id.tianjiazuijin_yesno)));

        tap(add.findViewById(R.id.tianjiawodeshoucang_LinearLayout));
        TianjiashoucangActivity favourites = Profiles.opened(add, TianjiashoucangActivity.class);
        RecyclerView favouriteList = favourites.findViewById(R.id.tianjiashoucang_RecyclerView);
        Backends.await(() -> count(favouriteList) == 1);
        assertEquals("游园惊梦", text(row(favouriteList, 0), R.id.tianjiazuijin_TextView));
        tap(row(favouriteList, 0).findViewById(R.id.tianjiazuijin_yesno));
        Backends.await(() -> "已添加".equals(text(row(favouriteList, 0), R.id.tianjiazuijin_yesno)));
        // entries keeps the order the songs were added in: hjs1 from recent plays, then hjs3 from
        // favourites.
        assertEquals("[\"hjs1\",\"hjs3\"]", myList("我的京剧").getJSONArray("entries").toString());
    }

    /** The batch screen removes the ticked song; back on the list, it reloads without it; 全选 removes the rest. */
    @Test
    public void removeASongFromMySongList() throws Exception {
        songList("我的京剧", "hjs1", "hjs2");
        ActivityController<ZichuanggedanActivity> c = openFirst(openMine(1), 2);
        tap(c.get().findViewById(R.id.piliang_TextView));
        ZijiangedanpiliangActivity batch = Profiles.opened(c.get(), ZijiangedanpiliangActivity.class);
        RecyclerView rows = batch.findViewById(R.id.zuijingequbatch_RecyclerView);
        assertEquals(2, count(rows));
        // Row 0 is hjs1; ticking it and pressing the delete bar removes it both on the server and
        // from the batch list.
        tap(row(rows, 0).findViewById(R.id.Checkbox_piliang));
        tap(batch.findViewById(R.id.zuijingequbatch_zuijinshanchuLinearLayout));
        Backends.await(() -> count(rows) == 1);
        assertEquals("[\"hjs2\"]", myList("我的京剧").getJSONArray("entries").toString());
        tap(batch.findViewById(R.id.right_TextViewlanmu5));
        // right_TextViewlanmu5 closes the batch screen with result code 120.
        assertEquals(120, shadowOf(batch).getResultCode());
        // The result is never delivered. Instead the list screen is cycled through pause, stop,
        // restart, start and resume, and the reload on coming back is what refreshes its rows.
        c.pause().stop().restart().start().resume();
        RecyclerView songs = c.get().findViewById(R.id.zijiangedan_RecyclerView);
        Backends.await(() -> count(songs) == 1 && "霸王别姬".equals(text(row(songs, 0), R.id.zijiantitle_TextView)));
        tap(c.get().findViewById(R.id.piliang_TextView));
        ZijiangedanpiliangActivity all = Profiles.opened(c.get(), ZijiangedanpiliangActivity.class);
        // Left_TextViewlanmu5 ticks every row, so the next delete empties the list on the server.
        tap(all.findViewById(R.id.Left_TextViewlanmu5));
        tap(all.findViewById(R.id.zuijingequbatch_zuijinshanchuLinearLayout));
        Backends.await(() -> myList("我的京剧").getJSONArray("entries").length() == 0);
    }

    /** Manage lists: deleting with none ticked shows the server's refusal; a ticked list goes. */
    @Test
    public void deleteMySongLists() throws Exception {
        songList("甲");
        songList("乙");
        openMine(2);
        tap(mine.findViewById(R.id.guanli_gedan));
        GuanligedanActivity manage = Profiles.opened(main, GuanligedanActivity.class);
        RecyclerView lists = manage.findViewById(R.id.guanli_RecyclerView);
        Backends.await(() -> count(lists) == 2);
        tap(manage.findViewById(R.id.gedanbatch_zuijinshanchuLinearLayout));
        // Waiting for the toast shows the empty delete request returned before the rows are read.
        Backends.await(() -> "请选择要删除的歌单".equals(ShadowToast.getTextOfLatestToast()));
        // Row 0 is the list created last, so the manage screen lists the newest list first.
        assertEquals("乙", text(row(lists, 0), R.id.zijiantitle_TextView));
        tap(row(lists, 0).findViewById(R.id.Checkbox_danxuan));
        tap(manage.findViewById(R.id.gedanbatch_zuijinshanchuLinearLayout));
        Backends.await(() -> count(lists) == 1);
        // Only the ticked list is gone; the other list is still stored.
        assertNull(myList("乙"));
        assertNotNull(myList("甲"));
    }
}
