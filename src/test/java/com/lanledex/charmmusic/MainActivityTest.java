/*
 * Checks the main screen against a Backend started fresh for each test. AppStartTest.launch brings
 * up MainActivity, and the assertions read its views, Robolectric's shadows of toasts, downloads
 * and started intents, and the backend's mutable state. Each test edits backend.state before
 * launching, so the app's startup requests see that data. tearDown restores a static field and
 * stops the server so nothing carries into the next test.
 */
package com.lanledex.charmmusic;

import android.app.DownloadManager;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.lanledex.charmmusic.Gongjulei.DeviceUtils;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.gengxin.UpdateFragment;
import com.lanledex.charmmusic.yinyue.BofangzongActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: the update prompt, the play bar and the bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
    }

    @After
    public void tearDown() {
        // Static fields live on across tests in the same JVM, so panduangengxin is put back to
        // VERSION here, whatever a launch left in it.
        MainApplication.panduangengxin = MainApplication.VERSION;
        backend.stop();
    }

    @Test
    public void aNewVersionOnTheServerAsksForTheUpdateAndDownloadsIt() throws Exception {
        // This must be set before launch, when the app reads aboutUs. The test expects this value
        // to differ from the app's own version, so that the UpdateFragment prompt is added under
        // the tag UpdateFragment.
        backend.state.getJSONObject("aboutUs").put("version", "V1.0.8");
        MainActivity main = AppStartTest.launch();
        UpdateFragment prompt = (UpdateFragment) main.getSupportFragmentManager().findFragmentByTag("UpdateFragment");
        // For this case the view gengxin_quxiao must be GONE on the prompt.
        assertEquals(View.GONE, prompt.getView().findViewById(R.id.gengxin_quxiao).getVisibility());
        Button update = prompt.getView().findViewById(R.id.gengxin_queding);
        update.performClick();
        assertEquals("下载中...", update.getText().toString());
        DownloadManager downloads = (DownloadManager) main.getSystemService(DownloadManager.class);
        // Robolectric's shadow DownloadManager records enqueued requests. Request 0 is the first
        // one, and its URI must point at the APK on the test server.
        assertEquals(backend.url() + "/download/charmmusic.apk",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void thePlayBarShowsTheLastQueueAndOpensThePlayer() throws Exception {
        String device = DeviceUtils.getUniqueId(RuntimeEnvironment.getApplication());
        // The queue is keyed by device:<id>, using the same DeviceUtils id the app computes, so on
        // launch the app finds this one-item queue for material hjs2.
        backend.state.put("playerLists", new JSONObject().put("device:" + device,
                new JSONArray().put(new JSONObject().put("materialId", "hjs2").put("type", "1"))));
        MainActivity main = AppStartTest.launch();
        // Launch must have saved the picture URL the backend gives for hjs2, which sits at
        // /img/hja1.png.
        assertEquals(backend.url() + "/img/hja1.png", SharedPreferencesManager.getIntance(main).getyinyuetu());
        main.findViewById(R.id.yinyue_ImageView).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(BofangzongActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("hjs2", player.getStringExtra("materialIdz"));
        // Starting from the stored queue, the player gets position 0, the source 首页 and the whole
        // one-item list.
        assertEquals("0", player.getStringExtra("bofangdijige"));
        assertEquals("首页", player.getStringExtra("shouyey1"));
        assertEquals(1, ((java.util.List<?>) player.getSerializableExtra("liebiao")).size());
        // Building the player from this exact intent must not make it finish at once, so these
        // extras are enough for it to run.
        assertFalse(Robolectric.buildActivity(BofangzongActivity.class, player).setup().get().isFinishing());
    }

    @Test
    public void anEmptyQueueSaysSoAndTheTabsSwitchAndBackTwiceLeaves() throws Exception {
        MainActivity main = AppStartTest.launch();
        main.findViewById(R.id.yinyue_ImageView).performClick();
        // With no queue on the server, the play bar only shows a toast and starts nothing.
        assertEquals("快去添加您喜欢的歌曲吧！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // fragment1 starts hidden, since another tab is shown first.
        assertTrue(main.fragment1.isHidden());
        main.findViewById(R.id.button_1).performClick();
        // Tab switches are fragment transactions that commit later. Running them now makes
        // isHidden reflect the tap.
        main.getSupportFragmentManager().executePendingTransactions();
        assertFalse(main.fragment1.isHidden());
        assertTrue(main.fragment2.isHidden());
        main.findViewById(R.id.button_4).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.fragment1.isHidden());
        assertFalse(main.fragment4.isHidden());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first back press only warns with a toast. The second, sent straight after with no
        // time passing, finishes the activity.
        assertEquals("双击退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
