/*
 * Drives the app's start in Robolectric against the test backend, which each test starts first and
 * stops after. launch grants permissions, builds WelcomeActivity from the manifest's launcher
 * intent and runs the main looper until that screen starts its next one. It then builds
 * MainActivity from that intent. settle runs around that handover, so OkGo requests to the backend
 * finish and their answers are handled on the main looper. launch and settle are also called by
 * the other test classes. texts walks the view tree to collect what the main screen shows.
 */
package com.lanledex.charmmusic;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.lanledex.charmmusic.Gongjulei.DeviceUtils;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lzy.okgo.OkGo;

import java.time.Duration;

import backend.Backend;
import okhttp3.Dispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as in its host: the stand-in backend, the launcher activity from the manifest, then
 * MainActivity. Run alone it is the start command (see README); it prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Runs before anything else, so the app's requests go to this backend's url.
        backend = Backends.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Application grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // Without these grants the welcome screen asks for permissions, as the refusal test sees
        // with request code 1.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return app;
    }

    /** Launches the manifest's launcher activity and follows it to the activity it opens. */
    public static MainActivity launch() throws Exception {
        Application app = grantPermissions();
        // The launcher intent from the package manager is passed in, so WelcomeActivity receives
        // the intent the launcher would send.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup();
        final Activity activity = welcome.get();
        final Intent[] next = new Intent[1];
        // Each round advances the looper clock by 500 ms so delayed handoffs on the welcome screen
        // fire; await gives up after ten seconds of real time.
        Backends.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // getNextStartedActivity consumes the intent, so it is kept in next for the checks and
            // the build below.
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null;
        });
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The welcome screen is expected to have finished itself when it hands over.
        assertTrue(activity.isFinishing());
        // Settling here lets the welcome screen's requests finish. The second settle lets
        // MainActivity's own first loads be handled before it is returned.
        settle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        settle();
        return main;
    }

    /** Runs the main looper until no call to the backend is in flight or waiting and every answer is handled. */
    public static void settle() throws Exception {
        // The dispatcher of OkGo's shared OkHttp client counts the running and queued calls.
        final Dispatcher calls = OkGo.getOkHttpClient().dispatcher();
        do {
            // await alone is not enough: handling an answer on the looper can start a new call.
            // The loop therefore re-checks after idling 20 ms, and repeats until nothing is
            // running or queued.
            Backends.await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0);
    }

    /** Drags a finger dy pixels over view (down if positive) and lets go: a pull to refresh, or to load more. */
    public static void pull(View view, float dy) throws Exception {
        // Starts at the view's centre. For dy = 300 there are ten MOVE events 10 ms apart, each 30
        // px further, and then an UP at 120 ms.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Settles so any refresh or load-more request the gesture triggers is answered before the
        // caller checks.
        settle();
    }

    /** Taps the view id (the row itself if it has that id) of the row at position in list. */
    public static void tap(android.support.v7.widget.RecyclerView list, int position, int id) {
        // The row must be laid out, otherwise findViewHolderForAdapterPosition returns null;
        // scroll far rows into view first.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    private static void texts(View v, StringBuilder out) {
        // Hidden or gone subtrees are skipped whole, so only visible, non-empty texts are
        // collected, each followed by " | ".
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void launcherLoadsTheServersSettingsAndOpensTheMainScreen() throws Exception {
        MainActivity main = launch();
        // These MainApplication fields are filled during launch from what the backend answered.
        assertEquals("400-000-0000", MainApplication.dianhuatel);
        assertEquals(MainApplication.VERSION, MainApplication.panduangengxin);
        // The installation id saved in preferences must equal the device's unique id.
        assertEquals(DeviceUtils.getUniqueId(main), SharedPreferencesManager.getIntance(main).getinstallationId());
        StringBuilder shown = new StringBuilder();
        texts(main.getWindow().getDecorView(), shown);
        System.out.println("Main screen shows: " + shown);
        assertTrue(shown.length() > 0);
    }

    @Test
    public void theServersKillSwitchClosesTheApp() throws Exception {
        // Set before the welcome screen is built, so its first check request sees this value.
        backend.state.getJSONObject("check").put("info", "1");
        grantPermissions();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        settle();
        // Three seconds of looper time let any delayed handoff fire, so a missing next activity is
        // not just one that has not started yet.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void refusingThePermissionsStillOpensTheMainScreen() throws Exception {
        // No grantPermissions here, so the screen requests permissions with request code 1.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        settle();
        assertEquals(1, shadowOf(welcome).getLastRequestedPermission().requestCode);
        // Robolectric only records the request, so the refusal is delivered to the activity by
        // hand.
        welcome.onRequestPermissionsResult(1, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
