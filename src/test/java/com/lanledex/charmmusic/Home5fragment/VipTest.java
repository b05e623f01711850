/*
 * Robolectric tests of the VIP centre reached from the Mine tab and of buying a plan. The file
 * also holds static helpers the settings tests import: finding and tapping views by text, logging
 * in through the login screen, launching at Mine, and taking and returning activity results.
 * Screens are chained through shadowed intents: asked takes the intent a screen started for a
 * result, a new activity is built from it, and giveBack later delivers that screen's result to the
 * screen that asked. setUp saves the default ProxySelector so tearDown can restore it after the
 * payment test replaces it for the whole JVM.
 */
package com.lanledex.charmmusic.Home5fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanledex.charmmusic.AppStartTest;
import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The VIP centre and buying VIP, from the Mine tab's VIP button. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private Backend backend;
    /**
     * Kept so that the payment test's JVM-wide selector does not leak into later tests.
     */
    private ProxySelector proxies;

    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
        proxies = ProxySelector.getDefault();
    }

    @After
    public void tearDown() {
        ProxySelector.setDefault(proxies);
        backend.stop();
    }

    public static TextView find(View root, String text) {
        // A view that is not VISIBLE is skipped along with everything under it, so hidden labels
        // are never returned.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is on the whole text, so a label that only contains the wanted text is not
        // returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        // The search is depth-first in child order and returns the first match, so if two visible
        // labels hold the same text, the earlier one wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until activity shows text, then taps it (or the row it sits in). */
    public static void tap(Activity activity, String text) throws Exception {
        View[] v = new View[1];
        Backends.await(() -> (v[0] = find(activity.getWindow().getDecorView(), text)) != null);
        // Climbs from the matched label to the nearest ancestor that has a click listener, so a
        // label inside a clickable row taps the row.
        while (!v[0].hasOnClickListeners()) {
            v[0] = (View) v[0].getParent();
        }
        v[0].performClick();
    }

    /** Forgets the screens started so far, so the next one looked for is the next one started. */
    public static void forgetStarted(Activity any) {
        // Each getNextStartedActivity call removes one queued intent, so the loop drains the queue
        // and stops at the first null.
        while (shadowOf(any).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** Logs u1 in on the login screen, as the user does. */
    public static void login() throws Exception {
        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        // The queue is drained first so the wait below only sees the screen the login button
        // starts.
        forgetStarted(log);
        ((EditText) log.findViewById(R.id.Denglu_number)).setText("13800000000");
        ((EditText) log.findViewById(R.id.Denglu_password)).setText("123456");
        log.findViewById(R.id.Denglu_button).performClick();
        // Login counts as done once the login screen starts its next screen.
        Backends.await(() -> shadowOf(log).getNextStartedActivity() != null);
    }

    /** Starts the app and opens the Mine tab. */
    public static MainActivity mine() throws Exception {
        MainActivity main = AppStartTest.launch();
        // button_5 is the tab that main() in SettingsTest and the VIP tests treat as Mine.
        main.findViewById(R.id.button_5).performClick();
        return main;
    }

    /** The screen from's last startActivityForResult asked for, with requestCode. */
    public static IntentForResult asked(Activity from, int requestCode) throws Exception {
        IntentForResult[] next = new IntentForResult[1];
        // The test polls until a screen has been started for a result, keeping the first one
        // found.
        Backends.await(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        // Masking with 0xffff keeps the low 16 bits only, so a code with upper bits added, as the
        // support library does for requests made from a fragment, still matches; for example
        // 0x101F4 & 0xffff = 500.
        assertEquals(requestCode, next[0].requestCode & 0xffff);
        return next[0];
    }

    /** Hands the result screen set back to from, as for the request asked. */
    public static void giveBack(Activity screen, Activity from, IntentForResult asked) {
        assertTrue(screen.isFinishing());
        // The result code and intent the screen set are delivered under the original request
        // intent.
        shadowOf(from).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Idling lets the receiving screen finish handling the result before the caller asserts on
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Set by vipCentre and passed to giveBack so the centre's result goes back under request 1888.
     */
    private IntentForResult vipAsked;

    private XinzhongxinActivity vipCentre(MainActivity main) throws Exception {
        main.findViewById(R.id.Dianji_viphuiyuanButton).performClick();
        vipAsked = asked(main, 1888);
        return Robolectric.buildActivity(XinzhongxinActivity.class, vipAsked.intent).setup().get();
    }

    @Test
    public void vipCentreShowsPlansAndPrivilegesAndAPrivilegeOpensItsTab() throws Exception {
        login();
        MainActivity main = mine();
        XinzhongxinActivity vip = vipCentre(main);
        RecyclerView plans = vip.findViewById(R.id.Huiyuan_taocanRecyclerView);
        RecyclerView privileges = vip.findViewById(R.id.VipZunXiang_RecyclerView);
        // Both lists are filled asynchronously, so the test waits for three plans and two
        // privileges together.
        Backends.await(() -> plans.getAdapter().getItemCount() == 3 && privileges.getAdapter().getItemCount() == 2);
        assertEquals("雅音票友", ((TextView) vip.findViewById(R.id.yonghuming_TextView)).getText().toString());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.huiyuanbanner_Banner).getVisibility());
        // Tapping a privilege must finish the centre with a result; giveBack asserts that and
        // delivers the result to main.
        tap(vip, "会员专享视频");
        giveBack(vip, main, vipAsked);
        assertTrue(((RadioButton) main.findViewById(R.id.button_2)).isChecked());
        assertTrue(((RadioButton) main.findViewById(R.id.button_huayun3)).isChecked());
    }

    /**
     * Without the Alipay app, PayTask.payV2 takes its web flow, whose first step asks Alipay's gateway; with no
     * way out it answers 4000 ("系统繁忙"), which the screen passes over. (A call within 3 s of the SDK's last
     * one, by SystemClock, is refused at once with 5000, so the clock is moved on first.) The order stays
     * unpaid; only a confirmed payment (9000, here the test's own call) makes the user a member.
     */
    @Test
    public void alipayWithNoAppOrServerLeavesTheOrderUnpaid() throws Exception {
        // Binding port 0 gets a free loopback port; closing it at once leaves nothing listening
        // there, so connections to it are refused.
        int closed;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = s.getLocalPort();
        }
        Proxy nowhere = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), closed));
        String ours = URI.create(backend.url()).getHost();
        // The selector is installed for the whole JVM: requests to the backend's host go direct,
        // and every other host goes through the refused proxy, so only outside requests fail.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(ours.equals(uri.getHost()) ? Proxy.NO_PROXY : nowhere);
            }

            // Failures are ignored, so each outside request simply fails once.
            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        login();
        MainActivity main = mine();
        XinzhongxinActivity vip = vipCentre(main);
        tap(vip, "月度会员");
        Dialog pay = ShadowDialog.getLatestDialog();
        // The plan's price is shown in the dialog, built from the tapped plan.
        assertEquals("18元", ((TextView) pay.findViewById(R.id.zhifuhuiyuan_TextView)).getText().toString());
        // A payment method is chosen first; orderWithoutAPayWayIsRefusedWithTheServersMessage
        // shows that confirming without one is refused.
        pay.findViewById(R.id.zhifubaozhifu_LinearLayout).performClick();
        // idleFor moves Robolectric's SystemClock forward along with the main looper, running
        // anything due in those 5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        pay.findViewById(R.id.queren_Texrview).performClick();
        // The status arrives asynchronously and is logged under the tag resultStatus123, so the
        // test waits for the first entry.
        Backends.await(() -> !ShadowLog.getLogsForTag("resultStatus123").isEmpty());
        assertEquals("4000   456", ShadowLog.getLogsForTag("resultStatus123").get(0).msg);
        JSONObject order = backend.state.getJSONArray("orders").getJSONObject(0);
        // The order is stored but its paid field stays empty, and u1's member field keeps its
        // earlier value.
        assertEquals("", order.getString("paid"));
        assertEquals("1", backend.users.get("u1").getString("member"));

        // This is the notify form the payment endpoint reads: resultStatus 9000 and a result JSON
        // whose alipay_trade_app_pay_response.out_trade_no is the order's id.
        String result = new JSONObject().put("alipay_trade_app_pay_response",
                new JSONObject().put("out_trade_no", order.getString("orderId"))).toString();
        FormBody paid = new FormBody.Builder().add("resultStatus", "9000").add("result", result).add("memo", "").build();
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "/Pay/Pay/payAppNotifyAlipay")
                .header("X-token", "u1").post(paid).build()).execute().close();
        // Logging in again and opening a new centre makes the app load u1 as the server now stores
        // it.
        login();
        String memberEnd = backend.users.get("u1").getString("memberEnd");
        // memberEnd must be exactly 10 characters, and the centre shows it without change.
        assertTrue(memberEnd.length() == 10);
        TextView shown = vipCentre(mine()).findViewById(R.id.yonghuming_TextView66);
        assertEquals(memberEnd, shown.getText().toString());
    }

    @Test
    public void orderWithoutAPayWayIsRefusedWithTheServersMessage() throws Exception {
        login();
        XinzhongxinActivity vip = vipCentre(mine());
        tap(vip, "月度会员");
        // Resetting toasts first means the wait can only match a toast raised by this click.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.queren_Texrview).performClick();
        Backends.await(() -> "请选择支付方式".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal happens before any order is stored.
        assertEquals(0, backend.state.getJSONArray("orders").length());
    }
}
