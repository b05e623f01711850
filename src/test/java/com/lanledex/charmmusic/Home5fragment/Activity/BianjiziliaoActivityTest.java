/*
 * Checks profile editing from the user's own page through to the backend and back onto two
 * screens. The test logs in, opens its own profile and starts BianjiziliaoActivity from the edit
 * intent. It waits for the saved profile to load, then changes each field. The avatar comes from a
 * PNG made in memory and served through a registered content URI, and the app uploads it to the
 * backend. Saving writes all fields to user u1. Returning result 785 refreshes the profile page,
 * and a full stop and resume cycle of MainActivity refreshes the Mine tab's name.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.gerenyemian.GerenyemianActivity;
import com.lanledex.charmmusic.gerenyemian.Profiles;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import backend.Backend;

import static com.lanledex.charmmusic.gerenyemian.Profiles.assertText;
import static com.lanledex.charmmusic.gerenyemian.Profiles.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BianjiziliaoActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Depth-first search of a view tree that returns the first DatePicker found, or null.
     * Non-group views end the loop at once through the instanceof check in its condition.
     */
    private static DatePicker datePicker(View v) {
        if (v instanceof DatePicker) {
            return (DatePicker) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Edit my profile from my page: a new avatar (picked, uploaded to Qiniu), name, sex, birthday, signature. */
    @Test
    public void editedProfileShowsOnMyPageAndTheMineTab() throws Exception {
        Profiles.logIn(backend, "13800000000");
        MainActivity main = Profiles.startAtMine();
        GerenyemianActivity profile = Profiles.ownProfile(main);
        tap(profile.findViewById(R.id.bianji_Button));
        ShadowActivity.IntentForResult edit = shadowOf(profile).getNextStartedActivityForResult();
        // The profile screen starts editing with request code 785, and the same code is sent back
        // at the end.
        assertEquals(785, edit.requestCode);
        BianjiziliaoActivity screen = Robolectric.buildActivity(BianjiziliaoActivity.class, edit.intent).setup().get();
        EditText name = screen.findViewById(R.id.Nicheng_EditText);
        // The current profile is fetched asynchronously, so the form is read only once the name
        // has been filled in.
        Backends.await(() -> name.getText().length() > 0);
        assertEquals("雅音票友", name.getText().toString());
        assertText("男", screen, R.id.xingbie_TextView);
        assertText("1990-01-01", screen, R.id.shengri_TextView);

        tap(screen.findViewById(R.id.Touxiang_RoundImageView));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×8 RGB image is encoded to PNG entirely in memory; its pixels do not matter, only
        // that the bytes decode as PNG.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri picked = Uri.parse("content://gallery.example/picture/7");
        // Registering the stream lets the app's content resolver open the picked URI as if it came
        // from a gallery.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The upload runs in the background; the backend's files object appears only once the
        // first upload arrives.
        Backends.await(() -> backend.state.optJSONObject("files") != null);
        // Only one file has been uploaded, so the first key is the one the saved imageUrl must end
        // with.
        String key = backend.state.getJSONObject("files").keys().next();
        assertEquals("png", backend.state.getJSONObject("files").getJSONObject(key).getString("format"));

        name.setText("梅派票友");
        tap(screen.findViewById(R.id.xingbie_TextView));
        // The option at nv_TextView is what ends up stored as sex "2" in the assertion below.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.nv_TextView));
        tap(screen.findViewById(R.id.shengri_TextView));
        Dialog picker = ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 7 here is August and the saved birthday reads
        // 1988-08-08.
        datePicker(picker.getWindow().getDecorView()).updateDate(1988, 7, 8);
        tap(picker.findViewById(R.id.tv_finish));
        ((EditText) screen.findViewById(R.id.geren_qianming)).setText("梅派新人");
        tap(screen.findViewById(R.id.right_TextViewlanmu3));
        Backends.await(screen::isFinishing);
        JSONObject u1 = backend.users.get("u1");
        // All five saved fields are joined with bars so that one assertion reports every mismatch
        // at once; the avatar URL is the media host plus the uploaded key.
        assertEquals("梅派票友|2|1988-08-08|梅派新人|http://media.example/" + key, u1.getString("nickname") + "|"
                + u1.getString("sex") + "|" + u1.getString("birthday") + "|" + u1.getString("signature") + "|"
                + u1.getString("imageUrl"));

        shadowOf(profile).receiveResult(edit.intent, 785, null);
        Backends.await(() -> "梅派票友".equals(Profiles.text(profile, R.id.tilete_Textview)));
        // Walking MainActivity through pause, stop, restart, start and resume imitates returning
        // to it, which is when the Mine tab re-reads the name.
        Instrumentation back = InstrumentationRegistry.getInstrumentation();
        back.callActivityOnPause(main);
        back.callActivityOnStop(main);
        back.callActivityOnRestart(main);
        back.callActivityOnStart(main);
        back.callActivityOnResume(main);
        assertText("梅派票友", main, R.id.mingzi_yonghu);
    }
}
