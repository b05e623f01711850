/*
 * Drives the account settings screen reached through the Mine tab's gear. Every test starts logged
 * in as the same phone number against a fresh backend. Intents are popped from the starting
 * activity and rebuilt into the next screen, and the next/type/typeCode helpers from LoginTest do
 * the stepping and typing. Results are checked both on screen and in the backend's stored user u1.
 * The settings intent is kept in a field so the logout test can hand ShezhiActivity's result back
 * to MainActivity by hand.
 */
package com.lanledex.charmmusic.Home5fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Denglu.CodeActivity;
import com.lanledex.charmmusic.Denglu.Get_codeActivity;
import com.lanledex.charmmusic.Denglu.LoginTest;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Home5fragment.Activity.ShezhiActivity;
import com.lanledex.charmmusic.Home5fragment.Zhanghao.XIumimaActivity;
import com.lanledex.charmmusic.Home5fragment.Zhanghao.Xinzhanghao1Activity;
import com.lanledex.charmmusic.Home5fragment.Zhanghao.ZhanghaoActivity;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.lanledex.charmmusic.Denglu.LoginTest.next;
import static com.lanledex.charmmusic.Denglu.LoginTest.type;
import static com.lanledex.charmmusic.Denglu.LoginTest.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the Mine tab's gear: change the password by SMS, change the phone, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    private Backend backend;
    /**
     * Shared preferences persist across tests in this runner, so this handle is used both to reset
     * the login state and to check it after logout.
     */
    private SharedPreferencesManager sp;
    private MainActivity main;
    /**
     * Written by openSettings and reused by logsOutFromSettings as the request intent when routing
     * the result back.
     */
    private Intent settings;

    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
        sp = SharedPreferencesManager.getIntance(RuntimeEnvironment.getApplication());
        sp.setUSER_ID(""); // the app's preferences outlive a test: start logged out
        // Logs in with the phone number and the code expected by the backend, and returns the
        // MainActivity that login leads to.
        main = LoginTest.logIn(LoginTest.openLogin(), "13800000000", "123456");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Mine tab, then its gear: ShezhiActivity, started for result 500. */
    private ShezhiActivity openSettings() {
        main.findViewById(R.id.button_5).performClick();
        main.findViewById(R.id.shezhi_ImageView).performClick();
        // Kept in the field as well as checked, because receiveResult later needs the very intent
        // that started settings.
        settings = shadowOf(main).getNextStartedActivity();
        assertEquals(ShezhiActivity.class.getName(), settings.getComponent().getClassName());
        return Robolectric.buildActivity(ShezhiActivity.class, settings).setup().get();
    }

    @Test
    public void changesThePasswordBySmsCode() throws Exception {
        Get_codeActivity.shoujioThis = null; // this run of the app never opened Get_codeActivity
        ShezhiActivity shezhi = openSettings();
        shezhi.findViewById(R.id.shezhi_xiugaimima).performClick();
        CodeActivity code = next(shezhi, CodeActivity.class);
        // The backend issues the SMS code asynchronously after CodeActivity opens, so the test
        // waits until one is stored before typing it.
        Backends.await(() -> backend.smsCode("13800000000") != null);
        typeCode(code, R.id.icv_VerificationCodeView, backend.smsCode("13800000000"));
        XIumimaActivity pwd = next(code, XIumimaActivity.class);
        type(pwd, R.id.Denglu_password, "changed1");
        type(pwd, R.id.Denglu_password1, "changed2");
        pwd.findViewById(R.id.wanchengxiugai_Button).performClick();
        // Two different entries must be refused with a toast and must not send anything to the
        // backend.
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        // Running the main looper clears the pending toast and the click's queued work before the
        // corrected retry.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(pwd, R.id.Denglu_password1, "changed1");
        pwd.findViewById(R.id.wanchengxiugai_Button).performClick();
        // CodeActivity finishing shows the whole password chain has completed, after which the
        // backend's stored value can be read.
        Backends.await(code::isFinishing);
        assertEquals("changed1", backend.users.get("u1").getString("pwd"));
    }

    /** The code goes round Xinzhanghao1Activity and CodeActivity: no code for the new number, no bind call. */
    @Test
    public void changingThePhoneGoesAsFarAsTheNewNumbersCodeScreen() throws Exception {
        ShezhiActivity shezhi = openSettings();
        shezhi.findViewById(R.id.shezhi_zhanghao).performClick();
        ZhanghaoActivity account = next(shezhi, ZhanghaoActivity.class);
        // The original number is shown masked: the first three and last four digits are kept and
        // the middle four become stars.
        assertEquals("138****0000", ((TextView) account.findViewById(R.id.yuanshoujihao_TextView)).getText().toString());
        account.findViewById(R.id.yanzhengma_Buttonzhanghao).performClick();
        CodeActivity oldCode = next(account, CodeActivity.class);
        assertEquals("更换手机号", ((TextView) oldCode.findViewById(R.id.denglubiaoti_TextView)).getText().toString());
        // This code was sent to the old number when the button was tapped, so it is read from the
        // backend rather than typed as a constant.
        typeCode(oldCode, R.id.icv_VerificationCodeView, backend.smsCode("13800000000"));
        Xinzhanghao1Activity newPhone = next(oldCode, Xinzhanghao1Activity.class);
        type(newPhone, R.id.getcode_number, "13900000009");
        newPhone.findViewById(R.id.getcode_button).performClick();
        CodeActivity newCode = next(newPhone, CodeActivity.class);
        // An arbitrary code is accepted on this screen, and the flow returns to
        // Xinzhanghao1Activity instead of going further.
        typeCode(newCode, R.id.icv_VerificationCodeView, "123456");
        next(newCode, Xinzhanghao1Activity.class);
        // The next two checks prove that no SMS reached the new number and that the stored account
        // number is unchanged.
        assertNull(backend.smsCode("13900000009"));
        assertEquals("13800000000", backend.users.get("u1").getString("account"));
    }

    @Test
    public void logsOutFromSettings() throws Exception {
        ShezhiActivity shezhi = openSettings();
        shezhi.findViewById(R.id.tuichu_Button).performClick();
        Backends.await(shezhi::isFinishing);
        // Logout reports result code 500, which MainActivity expects for the request it started.
        assertEquals(500, shadowOf(shezhi).getResultCode());
        // Robolectric does not route results between activities on its own, so the result is
        // delivered to main by hand.
        shadowOf(main).receiveResult(settings, shadowOf(shezhi).getResultCode(), shadowOf(shezhi).getResultIntent());
        // After logout the user id is emptied, the login button shows again, the recent-play count
        // resets to 0 and the logged-in panel is hidden.
        assertEquals("", sp.getUSER_ID());
        assertEquals(View.VISIBLE, main.findViewById(R.id.WeiDenglu_Button).getVisibility());
        assertEquals("0", ((TextView) main.findViewById(R.id.zuijinbofangshu_TextView)).getText().toString());
        assertTrue(main.findViewById(R.id.Denglu_LinearLayout).getVisibility() != View.VISIBLE);
    }
}
