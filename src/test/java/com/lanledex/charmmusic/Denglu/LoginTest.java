/*
 * Walks the login-related screens through their real click handlers against the backend. Each test
 * reaches LogActivity via openLogin, which launches the app and taps through the Mine tab. Screens
 * are then followed with next, which waits until the current screen starts another and builds that
 * one from its intent. Inputs are set with type and typeCode. Results are checked in the
 * SharedPreferencesManager singleton and in the backend's users and state. tearDown clears the
 * ShareSDK test account and stops the backend.
 */
package com.lanledex.charmmusic.Denglu;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanledex.charmmusic.AppStartTest;
import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Guanggao_H5Activityxieyi;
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
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, WeChat sign-in with phone binding, register, reset the password, the agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Backend backend;
    private SharedPreferencesManager sp;

    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
        // The app's preferences outlive a test (a singleton): start logged out, as a fresh install does.
        sp = SharedPreferencesManager.getIntance(RuntimeEnvironment.getApplication());
        // Blank strings rather than removal, because the assertions compare the user id with "".
        sp.setUSER_ID("");
        sp.setID("");
        sp.setmingzi("");
    }

    @After
    public void tearDown() {
        // Clears any WeChat account a test set, so it does not carry into the next test.
        ShareSDK.setTestAccount(Wechat.NAME, null, null, null);
        backend.stop();
    }

    /** The activity from screens next start, built from the intent that screen put. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        final Intent[] started = new Intent[1];
        // Polls because the start can follow a backend answer. The assignment inside the lambda
        // keeps the intent, since getNextStartedActivity consumes it.
        Backends.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        // Unlike GonggyueActivityTest.next, the built screen is not tracked for closing after the
        // test.
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** From the app's start through the Mine tab's log-in button to LogActivity. */
    public static LogActivity openLogin() throws Exception {
        MainActivity main = AppStartTest.launch();
        main.findViewById(R.id.button_5).performClick();
        main.findViewById(R.id.WeiDenglu_Button).performClick();
        return next(main, LogActivity.class);
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Types a code into a VerificationCodeView as the keyboard would (into its digit field). */
    public static void typeCode(Activity screen, int id, String code) {
        ((EditText) ((ViewGroup) screen.findViewById(id)).getChildAt(0)).setText(code);
    }

    public static MainActivity logIn(LogActivity log, String phone, String pwd) throws Exception {
        type(log, R.id.Denglu_number, phone);
        type(log, R.id.Denglu_password, pwd);
        log.findViewById(R.id.Denglu_button).performClick();
        // Waits for MainActivity, so the caller gets it only once the backend has accepted the
        // login.
        return next(log, MainActivity.class);
    }

    private static void awaitToast(String text) throws Exception {
        // The expected text is the receiver, so a null latest toast simply means keep waiting.
        Backends.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logsInWithPhoneAndPassword() throws Exception {
        // The backend knows this phone and password as user u1, as the assertions show.
        logIn(openLogin(), "13800000000", "123456");
        assertEquals("u1", sp.getUSER_ID());
        assertEquals("13800000000", sp.getaccountshouji());
        assertEquals("雅音票友", sp.getmingzi());
    }

    @Test
    public void aMalformedPhoneIsRefusedOnTheScreenAndAWrongPasswordGetsTheServersMessage() throws Exception {
        LogActivity log = openLogin();
        // Seven digits are refused on the screen before any request, so the toast below is checked
        // without waiting.
        type(log, R.id.Denglu_number, "1380000");
        type(log, R.id.Denglu_password, "123456");
        log.findViewById(R.id.Denglu_button).performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // Idles the looper between the two attempts, so the first click's queued work runs before
        // the second.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(log, R.id.Denglu_number, "13800000000");
        type(log, R.id.Denglu_password, "654321");
        log.findViewById(R.id.Denglu_button).performClick();
        awaitToast("账号或密码错误");
        // A failed login leaves the stored user id as the blank set in setUp.
        assertEquals("", sp.getUSER_ID());
    }

    @Test
    public void aNewWechatAccountBindsItsPhoneBySmsCode() throws Exception {
        // Gives the WeChat platform an account with openid wx-open-1, which the assertions later
        // find on u1 and in preferences.
        ShareSDK.setTestAccount(Wechat.NAME, "wx-open-1", "微信用户", "");
        LogActivity log = openLogin();
        log.findViewById(R.id.weixin_denglu).performClick();
        WeixinguanlianActivity bind = next(log, WeixinguanlianActivity.class);
        type(bind, R.id.weixingetcode_number, "13800000000");
        bind.findViewById(R.id.weixingetcode_button).performClick();
        WeixindengluyanzhengActivity code = next(bind, WeixindengluyanzhengActivity.class);
        // The first code is removed, and the looper is then advanced 61 seconds before resend is
        // pressed. Any code seen later must therefore come from the resend request.
        backend.state.getJSONObject("smsCodes").remove("13800000000");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        code.findViewById(R.id.WXYZchongxin_huoqu).performClick();
        // The code arrives through a backend call, so the test waits until the backend has stored
        // one for the number.
        Backends.await(() -> backend.smsCode("13800000000") != null);
        typeCode(code, R.id.WXYZicv_VerificationCodeView, backend.smsCode("13800000000"));
        // Entering the full code is enough: no button is pressed before MainActivity starts.
        next(code, MainActivity.class);
        assertEquals("u1", sp.getUSER_ID());
        // The openid lands on the existing u1, whose phone is the one bound here, not on a new
        // user.
        assertEquals("wx-open-1", backend.users.get("u1").getString("openid"));
        assertEquals("wx-open-1", sp.getopid());
    }

    @Test
    public void registersWithPhoneSmsCodeAndPassword() throws Exception {
        LogActivity log = openLogin();
        log.findViewById(R.id.Zhuce_button).performClick();
        Get_codeActivity phone = next(log, Get_codeActivity.class);
        type(phone, R.id.getcode_number, "13900000001");
        phone.findViewById(R.id.getcode_button).performClick();
        CodeActivity code = next(phone, CodeActivity.class);
        // Reads the code the backend stored for this number instead of receiving an SMS.
        typeCode(code, R.id.icv_VerificationCodeView, backend.smsCode("13900000001"));
        Set_A_passwordActivity pwd = next(code, Set_A_passwordActivity.class);
        type(pwd, R.id.getcode_password, "abc123");
        pwd.findViewById(R.id.getcode_mimabutton).performClick();
        next(pwd, MainActivity.class);
        assertEquals("13900000001", sp.getaccountshouji());
        // The user id saved in preferences looks up the new record, whose pwd must be the typed
        // password.
        assertEquals("abc123", backend.users.get(sp.getUSER_ID()).getString("pwd"));
    }

    @Test
    public void anAlreadyRegisteredNumberGetsTheServersMessage() throws Exception {
        LogActivity log = openLogin();
        log.findViewById(R.id.Zhuce_button).performClick();
        Get_codeActivity phone = next(log, Get_codeActivity.class);
        type(phone, R.id.getcode_number, "13800000000");
        phone.findViewById(R.id.getcode_button).performClick();
        awaitToast("该手机号已注册");
        // No code is stored for an already registered number, so the refusal comes before any SMS.
        assertEquals(null, backend.smsCode("13800000000"));
    }

    @Test
    public void resetsAForgottenPasswordThenLogsInWithTheNewOne() throws Exception {
        LogActivity log = openLogin();
        // The reset path goes through the same Get_codeActivity, CodeActivity and
        // Set_A_passwordActivity as registration; the title checked below shows the reset mode.
        log.findViewById(R.id.wangjimima_TextView).performClick();
        Get_codeActivity phone = next(log, Get_codeActivity.class);
        type(phone, R.id.getcode_number, "13800000000");
        phone.findViewById(R.id.getcode_button).performClick();
        CodeActivity code = next(phone, CodeActivity.class);
        typeCode(code, R.id.icv_VerificationCodeView, backend.smsCode("13800000000"));
        Set_A_passwordActivity pwd = next(code, Set_A_passwordActivity.class);
        assertEquals("找回密码", ((TextView) pwd.findViewById(R.id.denglubiaoti_TextView)).getText().toString());
        type(pwd, R.id.getcode_password, "newpass1");
        pwd.findViewById(R.id.getcode_mimabutton).performClick();
        LogActivity again = next(pwd, LogActivity.class);
        // All three reset screens must have finished, leaving the fresh LogActivity.
        assertTrue(phone.isFinishing() && code.isFinishing() && pwd.isFinishing());
        // Logging in with the new password shows the backend stored it.
        logIn(again, "13800000000", "newpass1");
        assertEquals("u1", sp.getUSER_ID());
    }

    @Test
    public void opensTheAgreementAndPrivacyPagesFromRegistration() throws Exception {
        LogActivity log = openLogin();
        log.findViewById(R.id.Zhuce_button).performClick();
        Get_codeActivity phone = next(log, Get_codeActivity.class);
        phone.findViewById(R.id.yonghu_xieyi).performClick();
        Guanggao_H5Activityxieyi page = next(phone, Guanggao_H5Activityxieyi.class);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.lanmu2_TextView)).getText().toString());
        String url = shadowOf((WebView) page.findViewById(R.id.guanggao_WebView)).getLastLoadedUrl();
        // The host comes from the backend url, so only the path is compared.
        assertTrue(url.endsWith("/app/apages/agreements/index.html"));
        phone.findViewById(R.id.yinsi_zhengce).performClick();
        // The earlier intent was consumed, so next finds the one the privacy tap started.
        page = next(phone, Guanggao_H5Activityxieyi.class);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.lanmu2_TextView)).getText().toString());
        assertNotNull(shadowOf((WebView) page.findViewById(R.id.guanggao_WebView)).getLastLoadedUrl());
    }
}
