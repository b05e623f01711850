/*
 * Static helpers that take the profile tests to their screens the way a user would. logIn writes
 * the same preferences the login screen keeps, and the app's later requests read them. Navigation
 * taps views, then builds the activity the app started from the intent that Robolectric recorded,
 * because a recorded start is not run by itself. row forces a layout so that a RecyclerView has
 * children to read.
 */
package com.lanledex.charmmusic.gerenyemian;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanledex.charmmusic.AppStartTest;
import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The ways to the profile screens as the app goes there: log in, start the app, the Mine tab, its taps. */
public final class Profiles {
    private Profiles() {
    }

    /** Logs in with a real /User/User/login call and keeps what LogActivity keeps; phone null logs out. */
    public static void logIn(Backend backend, String phone) throws Exception {
        // This is the app's own preferences manager, so whatever is written here is what the
        // screens read.
        SharedPreferencesManager sp = SharedPreferencesManager.getIntance(RuntimeEnvironment.getApplication());
        JSONObject p = new JSONObject();
        if (phone != null) {
            Request login = new Request.Builder().url(backend.url() + "/User/User/login")
                    .post(new FormBody.Builder().add("account", phone).add("pwd", "123456").build()).build();
            // All test accounts use the password "123456"; the fields kept below are read from the
            // answer's payload.
            p = new JSONObject(new OkHttpClient().newCall(login).execute().body().string()).getJSONObject("payload");
            JSONObject info = p.getJSONObject("userInfo");
            // The avatar and nickname are only written when logging in; a logout leaves the
            // earlier ones in place.
            sp.settouxiang(info.getString("imageUrl"));
            sp.setmingzi(info.getString("nickname"));
        }
        // When phone is null, p is empty and optString gives "", so the account, token and id are
        // cleared.
        sp.setaccountshouji(p.optString("account"));
        // The token is kept through setUSER_ID, the same field the app sends as its token.
        sp.setUSER_ID(p.optString("token"));
        sp.setID(p.optString("id"));
    }

    /**
     * Taps v and lets the main looper run: ButterKnife's click listeners take no tap until a task they post has
     * run (a static flag shared by every screen), so a tap must not end a test with that task pending.
     */
    public static void tap(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Starts the app and opens the Mine tab. */
    public static MainActivity startAtMine() throws Exception {
        MainActivity main = AppStartTest.launch();
        tap(main.findViewById(R.id.button_5));
        return main;
    }

    /** The activity of class cls that the app started last, built from the app's intent. */
    public static <T extends Activity> T opened(Activity from, Class<T> cls) {
        Intent next = started(from, cls);
        // setup runs the new activity through create, start and resume.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The intent the app started for class cls, skipping others started before it. */
    public static Intent started(Activity from, Class<?> cls) {
        Intent next;
        // Every intent read here is consumed, including the skipped ones for other classes; when
        // no started intent is left, assertNotNull fails with the class's name.
        do {
            next = shadowOf(from).getNextStartedActivity();
            assertNotNull("nothing started " + cls.getSimpleName(), next);
        } while (next.getComponent() == null || !cls.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** Mine's avatar: the own profile page, loaded. */
    public static GerenyemianActivity ownProfile(MainActivity main) throws Exception {
        tap(main.findViewById(R.id.CircleImageView_portraitf));
        GerenyemianActivity profile = opened(main, GerenyemianActivity.class);
        Backends.await(() -> text(profile, R.id.tilete_Textview).length() > 0);
        return profile;
    }

    /** Row i of list, laid out as on a screen. */
    public static View row(RecyclerView list, int i) {
        // The list is measured and laid out at 1080 by 5000 pixels so getChildAt has rows to
        // return; an index past the laid-out rows gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.getChildAt(i);
    }

    public static String text(Activity a, int id) {
        // Throws if the id is missing or the view is not a TextView, which fails the test.
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    public static void assertText(String expected, Activity a, int id) {
        assertEquals(expected, text(a, id));
    }
}
