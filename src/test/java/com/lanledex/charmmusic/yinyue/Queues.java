/*
 * Helpers for the player tests. They reach the recent-plays screen from app start, make every
 * track load at a set length, call the backend the way the app does with the stored token, and
 * reset shared static player state. reset must run before and after each test, because the player,
 * the sleep timer and BaseActivity's play bar are static and outlive any single screen.
 */
package com.lanledex.charmmusic.yinyue;

import android.os.Looper;

import com.lanledex.charmmusic.AppStartTest;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Home5fragment.Activity.ZuijinbofangActivity;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.service.MusicPlayer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/** For the player tests: the way to the recent-plays screen, the tracks' length, the backend's answers, a clean end. */
public final class Queues {
    private Queues() {
    }

    public static SharedPreferencesManager prefs() {
        return SharedPreferencesManager.getIntance(RuntimeEnvironment.getApplication());
    }

    /** Every track lasts ms and is ready as soon as it is loaded. */
    public static void tracks(int ms) {
        // Any source gets this duration and a preparation delay of 0, so tracks are ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(ms, 0));
    }

    /** Posts path with the app's token and device id, as the app's own calls do; returns the payload. */
    public static JSONObject call(Backend backend, String path, String... params) throws Exception {
        // installationId is always sent; params come as name and value pairs, so an odd count
        // throws at params[i + 1].
        FormBody.Builder form = new FormBody.Builder().add("installationId", prefs().getinstallationId());
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        // The token comes from the stored preferences, so after reset it is sent as an empty
        // string, the same as when logged out.
        Request request = new Request.Builder().url(backend.url() + path).header("X-token", prefs().getUSER_ID())
                .post(form.build()).build();
        // The response is closed by the try block; only the payload object is returned.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("payload");
        }
    }

    /** Adds the songs to the caller's play list, the first one newest. */
    public static void add(Backend backend, String... ids) throws Exception {
        // Every id is sent under the same idList[] name, together with materialType 1 and type 1.
        List<String> params = new ArrayList<>(Arrays.asList("materialType", "1", "type", "1"));
        for (String id : ids) {
            params.add("idList[]");
            params.add(id);
        }
        call(backend, "/LpApp/LpApp/addToPlayerList", params.toArray(new String[0]));
    }

    /** From the app's start to the recent-plays screen (Mine tab), with ids added to the device's play list. */
    public static ActivityController<ZuijinbofangActivity> recent(Backend backend, String... ids) throws Exception {
        MainActivity main = AppStartTest.launch();
        // With no ids, nothing is posted and the recent screen shows the play list as it stands.
        if (ids.length > 0) {
            add(backend, ids);
        }
        main.findViewById(R.id.button_5).performClick();
        main.findViewById(R.id.zuijinbofang_LinearLayout).performClick();
        // The recent-plays screen is built from the intent that its entry on the Mine tab
        // recorded.
        return Robolectric.buildActivity(ZuijinbofangActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    public static int queued(Backend backend) throws Exception {
        // Only page 1 with a size of 10 is read, so the result never counts more than 10 songs.
        return call(backend, "/LpApp/LpApp/getPlayerList", "type", "0", "no", "1", "size", "10")
                .getJSONArray("appPlayerListDTOList").length();
    }

    /** Logs u1 in and keeps what LogActivity keeps of the answer. */
    public static void login(Backend backend) throws Exception {
        // The login answer's token and id are kept the way the login screen keeps them; the phone
        // number is the account the tests treat as u1.
        JSONObject answer = call(backend, "/User/User/login", "account", "13800000000", "pwd", "123456");
        prefs().setUSER_ID(answer.getString("token"));
        prefs().setID(answer.getString("id"));
    }

    /**
     * Leaves the player, the sleep timer, the preferences these tests touch and the shared play bar as a fresh start
     * has them (a screen another test left open keeps BaseActivity's play bar, and the next screen would get none).
     */
    public static void reset() throws ReflectiveOperationException {
        // BaseActivity keeps the play bar in a static field named fragment; setting it to null
        // through reflection lets the next screen create its own bar.
        java.lang.reflect.Field bar = BaseActivity.class.getDeclaredField("fragment");
        bar.setAccessible(true);
        bar.set(null, null);
        // Stopping playback and going back to LOOP mode at queue index 0 gives the next test the
        // first track in the default order.
        MusicPlayer.getPlayer().stop();
        MusicPlayer.getPlayer().setSex(MusicPlayer.PlayMode.LOOP);
        MusicPlayer.mQueueIndex = 0;
        // Removing every message on the app's static handler, along with setting nagedingshi to 0,
        // clears the sleep timer.
        MainActivity.handler.removeCallbacksAndMessages(null);
        MainActivity.nagedingshi = 0;
        prefs().setUSER_ID("");
        prefs().setID("");
        prefs().setbofangmoshi("");
        // Idling runs whatever the stop and the cleared state posted, so none of it runs during
        // the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
