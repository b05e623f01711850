/*
 * Stand-in for OkGo 3 (com.lzy.okgo), which no registry serves: only the members this app calls,
 * sending real HTTP through okhttp3 and calling back on the main thread.
 * The URLs in the code keep their placeholder hosts; the system property "charmmusic.backend"
 * (for example http://127.0.0.1:8080) sends every request to that server instead, path and query kept.
 */
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class OkGo {
    public static final String BACKEND_PROPERTY = "charmmusic.backend";

    private static final OkGo INSTANCE = new OkGo();
    private static OkHttpClient client;
    private static Handler handler;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Cancels the calls sent with this tag; they answer only onFinish. */
    public void cancelTag(Object tag) {
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            // Connect timeout is 10 s and read timeout 30 s, with OkHttp's own default for writes,
            // where the library's default client uses 60 s for all three.
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static synchronized Handler getDelivery() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /** The url the request goes to: the code's url, or the same path on the backend the setting names. */
    public static HttpUrl resolve(String url) {
        HttpUrl given = HttpUrl.parse(url);
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (given == null || backend == null || backend.isEmpty()) {
            return given;
        }
        HttpUrl base = HttpUrl.parse(backend);
        if (base == null) {
            return given;
        }
        return given.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
