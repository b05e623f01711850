/*
 * Fetches raw bodies with OkGo from a Backend started for each test and checks the results of
 * MyUtil.geturl and MyUtil.geturl1 on them. geturl1's array holds the status code first and the
 * message second. The cases are success with status "0", an unknown path with status "404", a user
 * call without a token with Backend.NOT_LOGGED_IN, and a body without the envelope's payload,
 * which geturl returns unchanged and geturl1 gives status "-1".
 */
package com.lanledex.charmmusic.Gongjulei;

import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.MainApplication;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The payload envelope as the app reads it: OkGo to the stand-in backend, then MyUtil.geturl / geturl1. */
@RunWith(RobolectricTestRunner.class)
public class MyUtilTest {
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
     * Sends a POST and blocks until either callback sets done. The body stays null if onError ran.
     * The arrays let the anonymous callback write values the method then reads, and the token goes
     * in the X-token header.
     */
    private String post(String url, String token) throws Exception {
        final String[] body = new String[1];
        final boolean[] done = new boolean[1];
        OkGo.<String>post(url).tag(this).retryCount(3).headers("X-token", token)
                .execute(new StringDialogCallback(MainApplication.context, false, "加载数据中...") {
                    @Override
                    public void onSuccess(Response<String> response) {
                        body[0] = response.body();
                        done[0] = true;
                    }

                    @Override
                    public void onError(Response<String> response) {
                        done[0] = true;
                    }
                });
        Backends.await(() -> done[0]);
        return body[0];
    }

    @Test
    public void successGivesThePayloadAndStatusZero() throws Exception {
        String body = post("http://app.musicapi.example/LpApp/LpApp/getAboutUs", "");
        String[] status = MyUtil.geturl1(MyUtil.geturl(body), MainApplication.context);
        assertEquals("0", status[0]);
        JSONObject payload = new JSONObject(MyUtil.geturl(body));
        assertEquals("V1.0.7", payload.getJSONArray("aboutUsDTOList").getJSONObject(0).getString("version"));
    }

    @Test
    public void failureGivesItsStatusAndMessage() throws Exception {
        String body = post("http://app.musicapi.example/LpApp/LpApp/noSuchPath", "");
        String[] status = MyUtil.geturl1(MyUtil.geturl(body), MainApplication.context);
        assertEquals("404", status[0]);
        // The failure message names the path that was asked for.
        assertTrue(status[1].contains("/LpApp/LpApp/noSuchPath"));
    }

    @Test
    public void aUserCallWithoutTokenIsNotLoggedIn() throws Exception {
        String body = post("https://app.musicserver.example/User/AppUserCollect/collect", "");
        assertEquals(Backend.NOT_LOGGED_IN, MyUtil.geturl1(MyUtil.geturl(body), MainApplication.context)[0]);
    }

    @Test
    public void anAnswerWithoutPayloadIsKeptAndHasNoStatus() throws Exception {
        // A null token is passed here. The check body has a data object but no payload, so geturl
        // hands back the whole body.
        String body = post("https://xcx.checkapi.example/api/Check/getcheck", null);
        assertEquals(body, MyUtil.geturl(body));
        assertEquals("0", new JSONObject(body).getJSONObject("data").getString("info"));
        assertEquals("-1", MyUtil.geturl1(MyUtil.geturl(body), MainApplication.context)[0]);
    }
}
