/*
 * Follows the karaoke path end to end against a fresh Backend. The path runs through the sing
 * tab's accompaniment list, the accompaniment screen with its covers, one cover's page, the
 * download screen and the recorder, then the upload screen. The private helpers build on each
 * other, singTab then accompaniment then recorder, each waiting for the data it needs before the
 * next tap. next turns the intent an activity started into a built activity, and Profiles supplies
 * log-in, row lookup, tapping and text reading. Side effects are checked both on screen and in
 * backend.state.
 */
package com.lanledex.charmmusic.Z_heyin;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lanledex.charmmusic.AppStartTest;
import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gonggongshipin.Haochang_BanzhouActivity;
import com.lanledex.charmmusic.Gonggongshipin.Haochang_kgeActivity;
import com.lanledex.charmmusic.Home2fragment.Fragment.Huayun5FragmentBean2;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.gerenyemian.GerenyemianActivity;
import com.lanledex.charmmusic.gerenyemian.Profiles;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.lanledex.charmmusic.gerenyemian.Profiles.row;
import static com.lanledex.charmmusic.gerenyemian.Profiles.tap;
import static com.lanledex.charmmusic.gerenyemian.Profiles.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An accompaniment and its covers, a cover, the download, the recorder, publishing. */
@RunWith(RobolectricTestRunner.class)
public class KaraokeTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static int count(RecyclerView list) {
        // An absent adapter gives -1 rather than 0, so awaiting a row count cannot be satisfied by
        // a list that has not loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static void awaitToast(String text) throws Exception {
        // showedToast matches any toast shown so far, not only the latest, so a message quickly
        // followed by another is still found.
        Backends.await(() -> ShadowToast.showedToast(text));
    }

    /** The activity the app starts next from screen, built from the app's intent. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        Intent[] started = new Intent[1];
        // This is polled because the start may follow a server reply. getNextStartedActivity
        // consumes the intent, and the array cell lets the lambda hand it out.
        Backends.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    /** Logged in as phone (null: logged out), the app's start, the "sing" tab, the first accompaniment's row. */
    private MainActivity singTab(String phone) throws Exception {
        Profiles.logIn(backend, phone);
        MainActivity main = AppStartTest.launch();
        tap(main.findViewById(R.id.button_2));
        // The sing tab's view is added after the tap, so its list must exist before button_huayun5
        // is tapped.
        Backends.await(() -> main.findViewById(R.id.EHuayun5_RecyclerView1) != null);
        tap(main.findViewById(R.id.button_huayun5));
        // One accompaniment row must load before any test taps it.
        Backends.await(() -> count(main.findViewById(R.id.EHuayun5_RecyclerView1)) == 1);
        return main;
    }

    /** The accompaniment acc1 and its covers, opened from the sing tab. */
    private Haochang_BanzhouActivity accompaniment(String phone) throws Exception {
        MainActivity main = singTab(phone);
        tap(row(main.findViewById(R.id.EHuayun5_RecyclerView1), 0).findViewById(R.id.LinearLayout_xiangqing));
        Haochang_BanzhouActivity acc = next(main, Haochang_BanzhouActivity.class);
        // The accompaniment opened is acc1, and both of its covers must load before tests use the
        // list.
        Backends.await(() -> count(acc.findViewById(R.id.Haochang_Banzhou_RecyclerView)) == 2);
        return acc;
    }

    /** "sing" on the accompaniment downloads it and opens the recorder. */
    private HeyinActivity recorder() throws Exception {
        // The recorder needs a logged-in user. Logged out, the same button leads to LogActivity
        // instead.
        Haochang_BanzhouActivity acc = accompaniment("13800000000");
        tap(acc.findViewById(R.id.Haochang_Banzhou_Button));
        XiazaigequActivity download = next(acc, XiazaigequActivity.class);
        // The download screen starts the recorder itself once done, then closes, having shown
        // 100%.
        HeyinActivity heyin = next(download, HeyinActivity.class);
        assertEquals("100%", text(download, R.id.xiandjsaj));
        assertTrue(download.isFinishing());
        return heyin;
    }

    @Test
    public void showsAnAccompanimentWithTheCoversSungOnIt() throws Exception {
        // Logged out, the screen and its covers still load.
        Haochang_BanzhouActivity acc = accompaniment(null);
        assertEquals("贵妃醉酒 伴奏", text(acc, R.id.Haochang_Banzhou_TextView));
        assertEquals("2人唱过", text(acc, R.id.Haochang_Banzhou_TextView1));
        RecyclerView covers = acc.findViewById(R.id.Haochang_Banzhou_RecyclerView);
        assertEquals("雅音票友", text(row(covers, 0), R.id.account_TextView));
        assertEquals("3人听过", text(row(covers, 1), R.id.listens_TextView));
        // Tapping the second cover's avatar opens that singer's profile with UserId u2.
        tap(row(covers, 1).findViewById(R.id.userImage_RoundImageView2));
        assertEquals("u2", Profiles.started(acc, GerenyemianActivity.class).getStringExtra("UserId"));
        tap(acc.findViewById(R.id.Haochang_Banzhou_Button));
        Profiles.started(acc, LogActivity.class);
    }

    @Test
    public void watchesACoverThenLikesItFollowsTheSingerCommentsAndReplies() throws Exception {
        Haochang_BanzhouActivity acc = accompaniment("13800000000");
        tap(row(acc.findViewById(R.id.Haochang_Banzhou_RecyclerView), 1).findViewById(R.id.zuopinxin_LinearLayout));
        Haochang_kgeActivity cover = next(acc, Haochang_kgeActivity.class);
        // The cover's details come from the server, so the singer's name is awaited before the
        // rest are read.
        Backends.await(() -> text(cover, R.id.account_mingzi).equals("梅韵"));
        assertEquals("初学梅派", text(cover, R.id.introduction_te));
        assertEquals("关注", text(cover, R.id.guanzhu_Button));
        // Liking raises the count to 2 on screen and leaves two entries in the server's lovers
        // list of the first opus.
        tap(cover.findViewById(R.id.dianzan_yesno));
        Backends.await(() -> text(cover, R.id.loves_dianzan).equals("2"));
        assertEquals(2, backend.state.getJSONArray("opus").getJSONObject(0).getJSONArray("lovers").length());
        // Following turns the button to 已关注 and adds the id f-u1-u2 to the server's follows.
        tap(cover.findViewById(R.id.guanzhu_Button));
        Backends.await(() -> text(cover, R.id.guanzhu_Button).equals("已关注"));
        assertTrue(backend.state.getJSONArray("follows").toString().contains("\"f-u1-u2\""));
        ((EditText) cover.findViewById(R.id.Login_pinglunL_editText)).setText("唱得真好");
        tap(cover.findViewById(R.id.haochangFasong_ANNIU));
        // Each send is awaited through the total comment count: 1, then 2 for the reply, then 3.
        Backends.await(() -> text(cover, R.id.zong_pinglun).equals("1"));
        assertEquals(1, count(cover.findViewById(R.id.haochangpinglun_RecyclerView)));
        // Tapping a comment's text makes the next send a reply to it.
        tap(row(cover.findViewById(R.id.haochangpinglun_RecyclerView), 0).findViewById(R.id.comment_TextView));
        ((EditText) cover.findViewById(R.id.Login_pinglunL_editText)).setText("同感");
        tap(cover.findViewById(R.id.haochangFasong_ANNIU));
        Backends.await(() -> text(cover, R.id.zong_pinglun).equals("2"));
        ((EditText) cover.findViewById(R.id.Login_pinglunL_editText)).setText("再听一遍");
        tap(cover.findViewById(R.id.haochangFasong_ANNIU));
        Backends.await(() -> text(cover, R.id.zong_pinglun).equals("3"));
        // The third comment, sent after the reply, must have an empty parentId, so the reply
        // target lasts for one send only.
        assertEquals("", backend.state.getJSONArray("comments").getJSONObject(2).getString("parentId"));
        // The page's sing icon hands the download screen a list whose first accompaniment is acc1.
        tap(cover.findViewById(R.id.quyanchang_ImageView));
        Intent sing = Profiles.started(cover, XiazaigequActivity.class);
        assertEquals("acc1", ((List<Huayun5FragmentBean2.PayloadBean.LcpappHwAccompanyListBean>)
                sing.getSerializableExtra("xiazaigequ")).get(0).getId());
    }

    @Test
    public void downloadsTheAccompanimentAndOpensTheRecorderWithIt() throws Exception {
        HeyinActivity heyin = recorder();
        Intent extras = heyin.getIntent();
        File file = new File(extras.getStringExtra("lujing"));
        // The accompaniment is saved on external storage as acc1.wav.MP3, and its path is passed
        // in lujing.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "acc1.wav.MP3"), file);
        // All 44 + 5 * 8000 * 2 = 80044 bytes must arrive. The 5 agrees with the 00:05 duration
        // passed in zongshichangs.
        assertEquals(44 + 5 * 8000 * 2, file.length());
        assertEquals("acc1", extras.getStringExtra("banchangids"));
        assertEquals("00:05", extras.getStringExtra("zongshichangs"));
    }

    @Test
    public void previewsWithLyricsAndSwitchesCameraButRecordingStopsAtTheLicenceCheck() throws Exception {
        HeyinActivity heyin = recorder();
        // Opening the recorder starts the camera preview and loads two lyric rows for the 00:05
        // track.
        awaitToast("开启预览成功");
        assertEquals(2, count(heyin.findViewById(R.id.gecixianshi_RecyclerView)));
        assertEquals("00:05", text(heyin, R.id.heyin_time_end));
        tap(heyin.findViewById(R.id.live_camera_btn));
        awaitToast("相机切换成功");
        // The camera toggle asks for confirmation in a dialog. Confirming switches the label to
        // 清唱.
        tap(heyin.findViewById(R.id.kaiqiguanbi_shexiangtou));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.heyinqueren_Texrview));
        assertEquals("清唱", text(heyin, R.id.kaiqiguanbi_shexiangtou));
        tap(heyin.findViewById(R.id.heyinyy_TextView));
        // Finishing with nothing recorded is refused with a toast.
        assertEquals("您还没有录制作品", ShadowToast.getTextOfLatestToast());
        tap(heyin.findViewById(R.id.live_start_btn));
        awaitToast("鉴权失败，请检查APPkey");
        // Starting a recording fails the licence check under test, and the recorder closes.
        assertTrue(heyin.isFinishing());
    }

    /**
     * Recording is refused by the licence check, so the upload screen is opened with the extras
     * HeyinActivity puts for one recorded segment (its path, the accompaniment id, ".mp4") over a file this
     * test writes at that path; the recorder stays open beneath it, as in the app.
     */
    @Test
    public void publishesARecordingThatThenShowsInMyCovers() throws Exception {
        HeyinActivity heyin = recorder();
        File recording = new File(Environment.getExternalStorageDirectory(), "transcode/1.mp4");
        // The directory may not exist under the test's storage, so it is made before the 2048-byte
        // file is written.
        recording.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(recording)) {
            out.write(new byte[2048]);
        }
        Intent intent = new Intent(heyin, Zhanshi_shangchuanActivity.class).putExtra("zhanshipathlu", recording.getPath())
                .putExtra("banchangidfs", "acc1").putExtra("nayizhongs", ".mp4");
        Zhanshi_shangchuanActivity upload = Robolectric.buildActivity(Zhanshi_shangchuanActivity.class, intent).setup().get();
        tap(upload.findViewById(R.id.shangchuanzuopin_LinearLayout));
        // Publishing without a description is refused with a toast before any upload.
        assertEquals("对自己的歌曲发点什么吧！", ShadowToast.getTextOfLatestToast());
        ((EditText) upload.findViewById(R.id.Estimate_neiroong)).setText("第一次合唱");
        tap(upload.findViewById(R.id.shangchuanzuopin_LinearLayout));
        awaitToast("发布成功");
        // A successful publish closes both the upload screen and the recorder beneath it.
        assertTrue(upload.isFinishing() && heyin.isFinishing());
        JSONArray opus = backend.state.getJSONArray("opus");
        JSONObject mine = opus.getJSONObject(opus.length() - 1);
        assertEquals("第一次合唱", mine.getString("introduction"));
        // The server keeps the new opus last, with its description, and records the upload under
        // opus/u1/1 with the 2048 bytes written above.
        assertEquals(2048, backend.state.getJSONObject("uploads").getJSONObject("opus/u1/1").getInt("fsize"));

        // Opening one's own profile and its second tab must then show two covers, the new one
        // first.
        GerenyemianActivity page = Profiles.ownProfile(Profiles.startAtMine());
        tap(page.findViewById(R.id.mainactivity_tab2));
        RecyclerView covers = page.findViewById(R.id.blank2_RecyclerView);
        Backends.await(() -> count(covers) == 2);
        assertEquals("第一次合唱", text(row(covers, 0), R.id.haochang_TextView));
    }

    @Test
    public void aCoverDeletedMeanwhileGetsTheServersMessage() throws Exception {
        Haochang_BanzhouActivity acc = accompaniment(null);
        // The cover op1 is deleted directly on the server, as its owner u2, while the
        // accompaniment screen still lists it as row 1 from its earlier load.
        Request delete = new Request.Builder().url(backend.url() + "/LpApp/LpApp/deleteUserOpus").header("X-token", "u2")
                .post(new FormBody.Builder().add("id", "op1").build()).build();
        // The response is closed only to release the connection, and its body is not read.
        new OkHttpClient().newCall(delete).execute().close();
        tap(row(acc.findViewById(R.id.Haochang_Banzhou_RecyclerView), 1).findViewById(R.id.zuopinxin_LinearLayout));
        next(acc, Haochang_kgeActivity.class);
        // Opening the stale cover shows the server's 作品不存在 message.
        awaitToast("作品不存在");
    }

    @Test
    public void aDownloadCutOffIsToldAndTheRecorderIsNotOpened() throws Exception {
        MainActivity main = singTab("13800000000");
        // Stopping the server after the tab has loaded leaves the list usable but makes the
        // download request fail.
        backend.stop();
        // Ehuayun5_Button on the row goes straight to the download screen, without the
        // accompaniment page.
        tap(row(main.findViewById(R.id.EHuayun5_RecyclerView1), 0).findViewById(R.id.Ehuayun5_Button));
        XiazaigequActivity download = next(main, XiazaigequActivity.class);
        awaitToast("网络连接错误，请检查网络！");
        assertFalse(download.isFinishing());
        // After the error, the download screen stays open and starts no recorder.
        assertEquals(null, shadowOf(download).getNextStartedActivity());
    }
}
