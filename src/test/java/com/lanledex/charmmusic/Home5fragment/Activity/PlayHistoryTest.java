/*
 * Covers the Mine tab's recently played and favourites screens and their batch screens. The
 * backend is seeded through the same endpoints the app calls, as user u1, before each screen is
 * opened. Every screen is then built from the intent its entry started, and lists are awaited
 * until they hold an exact row count. Batch actions are checked in the backend's state. The
 * favourites test also hands the batch result back to the list screen, so that screen's refresh is
 * exercised as well.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Gonggongshipin.VideogonggActivity;
import com.lanledex.charmmusic.Home5fragment.MineTest;
import com.lanledex.charmmusic.Home5fragment.PIliangdier.DanquBatchActivity;
import com.lanledex.charmmusic.Home5fragment.PIliangdier.GedanBatchActivity;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.gerenyemian.Profiles;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.lanledex.charmmusic.Home5fragment.MineTest.asU1;
import static com.lanledex.charmmusic.Home5fragment.MineTest.count;
import static com.lanledex.charmmusic.gerenyemian.Profiles.row;
import static com.lanledex.charmmusic.gerenyemian.Profiles.tap;
import static com.lanledex.charmmusic.gerenyemian.Profiles.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Recently played and my favourites by type, and their batch screens. */
@RunWith(RobolectricTestRunner.class)
public class PlayHistoryTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
        Profiles.logIn(backend, "13800000000");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The Mine tab entry tapped, and the activity it starts built from its intent. */
    private <T extends Activity> T fromMine(int entry, Class<T> cls) throws Exception {
        // Every call launches a new MainActivity, so each screen under test gets its own Mine tab.
        MainActivity main = Profiles.startAtMine();
        tap(MineTest.mine(main).getView().findViewById(entry));
        return Profiles.opened(main, cls);
    }

    /**
     * Waits until the list holds exactly rows items, zero included, since data arrives
     * asynchronously.
     */
    private static RecyclerView loaded(Activity a, int id, int rows) throws Exception {
        RecyclerView list = a.findViewById(id);
        Backends.await(() -> count(list) == rows);
        return list;
    }

    /**
     * The backend's collects array as a JSON string, for substring checks on ids.
     */
    private String collects() throws Exception {
        return backend.state.getJSONArray("collects").toString();
    }

    /** Recent songs, newest first; a tap replays one at the head of the queue; the video tab opens a video. */
    @Test
    public void recentlyPlayedSongsAndVideos() throws Exception {
        // sp1 is added with no material type and appears only on the video tab; hjs1 and hjs2 are
        // songs.
        asU1(backend, "/LpApp/LpApp/addToPlayerList", "idList[]", "sp1");
        asU1(backend, "/LpApp/LpApp/addToPlayerList", "idList[]", "hjs1", "materialType", "1", "type", "1");
        asU1(backend, "/LpApp/LpApp/addToPlayerList", "idList[]", "hjs2", "materialType", "1", "type", "1");
        ZuijinbofangActivity recent = fromMine(R.id.zuijinbofang_LinearLayout, ZuijinbofangActivity.class);
        RecyclerView songs = loaded(recent, R.id.gequ_RecyclerView, 2);
        // hjs2 was added last, so it is the first song listed.
        assertEquals("霸王别姬", text(row(songs, 0), R.id.gequbiaoti_TextView));
        tap(row(songs, 1).findViewById(R.id.danqudianji_LinearLayout));
        // Tapping the older song adds it to the shared queue, which grows to three, and puts it at
        // the head.
        Backends.await(() -> MainActivity.collectListBeans.size() == 3
                && "贵妃醉酒".equals(MainActivity.collectListBeans.get(0).getTitle()));
        tap(recent.findViewById(R.id.button_zuijin2));
        RecyclerView videos = loaded(recent, R.id.shiping_RecyclerView, 1);
        tap(row(videos, 0).findViewById(R.id.cLinearLayout_chuayun3));
        Intent video = Profiles.started(recent, VideogonggActivity.class);
        // The video row passes its id to VideogonggActivity as juyuanid.
        assertEquals("sp1", video.getStringExtra("juyuanid"));
    }

    /** My favourites by type: songs, then song lists. */
    @Test
    public void favouritesByType() throws Exception {
        // A song favourite uses material type 1 and type 1, and a song-list favourite uses
        // material type 3 and type 4.
        asU1(backend, "/User/AppUserCollect/collect", "materialId", "hjs3", "materialType", "1", "type", "1");
        asU1(backend, "/User/AppUserCollect/collect", "materialId", "yya1", "materialType", "3", "type", "4");
        ShoucangActivity favourites = fromMine(R.id.wodeshoucang_LinearLayout, ShoucangActivity.class);
        RecyclerView songs = loaded(favourites, R.id.gequ_RecyclerView, 1);
        assertEquals("游园惊梦", text(row(songs, 0), R.id.gequbiaoti_TextView));
        tap(favourites.findViewById(R.id.button_shoucang4));
        // Switching tabs loads the song-list favourites into their own list.
        RecyclerView lists = loaded(favourites, R.id.gedan_RecyclerView, 1);
        assertEquals("京剧入门歌单", text(row(lists, 0), R.id.Bhuiyuan_TextView));
    }

    /** Batch on favourite songs: queue the ticked one, then delete it; the list handed back lacks it. */
    @Test
    public void batchQueuesAndDeletesFavouriteSongs() throws Exception {
        asU1(backend, "/User/AppUserCollect/collect", "materialId", "hjs3", "materialType", "1", "type", "1");
        asU1(backend, "/User/AppUserCollect/collect", "materialId", "hjs1", "materialType", "1", "type", "1");
        ShoucangActivity favourites = fromMine(R.id.wodeshoucang_LinearLayout, ShoucangActivity.class);
        RecyclerView songs = loaded(favourites, R.id.gequ_RecyclerView, 2);
        tap(favourites.findViewById(R.id.shoucang_ImageView));
        DanquBatchActivity batch = Profiles.opened(favourites, DanquBatchActivity.class);
        RecyclerView rows = batch.findViewById(R.id.gedanbatch_RecyclerView);
        tap(row(rows, 0).findViewById(R.id.Checkbox_danxuan));
        assertEquals("已选1首", text(batch, R.id.TextView_lanmu5));
        tap(batch.findViewById(R.id.batch_zuijinjiadaoliebiaoLinearLayout));
        Backends.await(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // The ticked first row is hjs1, the newer favourite, and it is now the first entry in u1's
        // player list.
        assertEquals("hjs1", backend.state.getJSONObject("playerLists").getJSONArray("user:u1")
                .getJSONObject(0).getString("materialId"));
        tap(batch.findViewById(R.id.danqubatch_zuijinshanchu));
        Backends.await(() -> count(rows) == 1);
        // The id is matched with its quotes so that a longer id containing it could not match.
        assertFalse(collects().contains("\"hjs1\""));
        tap(batch.findViewById(R.id.right_TextViewlanmu5));
        // The result is routed back by hand to the favourites screen that started the batch, which
        // then shows one song.
        shadowOf(favourites).receiveResult(shadowOf(favourites).getNextStartedActivityForResult().intent,
                shadowOf(batch).getResultCode(), shadowOf(batch).getResultIntent());
        assertEquals(1, count(songs));
    }

    /** Batch on recently played song lists: select all and delete them from the history. */
    @Test
    public void batchDeletesRecentSongLists() throws Exception {
        // The song-list history entry has a composite id joining a list id and a song id.
        asU1(backend, "/LpApp/LpApp/addToPlayerList", "idList[]", "yya1-hjs1", "materialType", "3", "type", "4");
        ZuijinbofangActivity recent = fromMine(R.id.zuijinbofang_LinearLayout, ZuijinbofangActivity.class);
        tap(recent.findViewById(R.id.button_zuijin4));
        loaded(recent, R.id.gedan_RecyclerView, 1);
        tap(recent.findViewById(R.id.genghuan_TextView));
        GedanBatchActivity batch = Profiles.opened(recent, GedanBatchActivity.class);
        // This button selects every row before the delete.
        tap(batch.findViewById(R.id.Left_TextViewlanmu5));
        tap(batch.findViewById(R.id.gequbatch_zuijinshanchu));
        loaded(batch, R.id.gequbatch_RecyclerView, 0);
        // Deleting every row leaves u1's stored history as an empty array.
        assertEquals("[]", backend.state.getJSONObject("playerLists").getJSONArray("user:u1").toString());
    }
}
