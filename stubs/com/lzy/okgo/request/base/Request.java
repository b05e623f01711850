/*
 * Stand-in for OkGo 3's com.lzy.okgo.request.base.Request: the chained settings the app uses and execute().
 * Null params and headers are dropped; a key set twice keeps the last value; addUrlParams repeats the key
 * in the query. execute() calls onStart, sends the call on OkHttp's threads and answers on the main thread:
 * an IOException, HTTP 404 or HTTP 500 and above go to onError (body null), anything else to onSuccess.
 * retryCount re-sends only after a socket time-out. A call whose tag OkGo.cancelTag names gets only onFinish.
 * cacheTime is kept and changes nothing.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request> implements Serializable {
    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final List<String[]> urlParams = new ArrayList<>();
    protected Object tag;
    protected int retryCount;
    protected long cacheTime;

    public Request(String url) {
        this.url = url;
    }

    protected abstract String method();

    protected abstract okhttp3.Request buildRequest(HttpUrl url);

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            // With isReplace false, a key that is already set keeps its first value and the new
            // one is dropped. OkGo instead adds the new value beside the old one, so the key is
            // sent twice.
            if (isReplace.length == 0 || isReplace[0] || !params.containsKey(key)) {
                params.put(key, value);
            }
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    @SuppressWarnings("unchecked")
    public R addUrlParams(String key, List<String> values) {
        if (key != null && values != null) {
            for (String v : values) {
                if (v != null) {
                    urlParams.add(new String[]{key, v});
                }
            }
        }
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        return params;
    }

    protected okhttp3.Request.Builder newBuilder(HttpUrl url) {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(url).tag(tag);
        // Accept-Language and User-Agent are fixed strings here, whereas OkGo builds both from the
        // device. Headers the caller set still win, because header() replaces a key that is
        // already present.
        b.header("Accept-Language", "zh-CN,zh;q=0.9");
        b.header("User-Agent", "okhttp-okgo/charmmusic");
        for (Map.Entry<String, String> e : headers.entrySet()) {
            b.header(e.getKey(), e.getValue());
        }
        return b;
    }

    private HttpUrl fullUrl() throws IOException {
        HttpUrl resolved = OkGo.resolve(url);
        if (resolved == null) {
            throw new IOException("bad url: " + url);
        }
        HttpUrl.Builder b = resolved.newBuilder();
        for (String[] p : urlParams) {
            b.addQueryParameter(p[0], p[1]);
        }
        return b.build();
    }

    public void execute(final Callback<T> callback) {
        callback.onStart(this);
        final okhttp3.Request request;
        try {
            request = buildRequest(fullUrl());
        } catch (IOException e) {
            deliver(null, callback, null, -1, e, false);
            return;
        }
        send(request, callback, 0);
    }

    private void send(final okhttp3.Request request, final Callback<T> callback, final int tries) {
        OkGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException && tries < retryCount) {
                    send(request, callback, tries + 1);
                } else {
                    deliver(call, callback, null, -1, e, false);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                try {
                    if (code == 404 || code >= 500) {
                        deliver(call, callback, null, code, new IOException("HTTP " + code), false);
                        return;
                    }
                    T body = callback.convertResponse(response);
                    deliver(call, callback, body, code, null, true);
                } catch (Exception e) {
                    deliver(call, callback, null, code, e, false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final Call call, final Callback<T> callback, final T body, final int code,
                         final Throwable error, final boolean success) {
        OkGo.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (call != null && call.isCanceled()) {
                    callback.onFinish();
                    return;
                }
                Response<T> r = new Response<>(body, code, error);
                if (success) {
                    callback.onSuccess(r);
                } else {
                    callback.onError(r);
                }
                callback.onFinish();
            }
        });
    }
}
