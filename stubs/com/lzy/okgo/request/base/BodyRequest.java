/* Stand-in for OkGo 3's com.lzy.okgo.request.base.BodyRequest: params as application/x-www-form-urlencoded. */
package com.lzy.okgo.request.base;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    public BodyRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request buildRequest(HttpUrl url) {
        // Always a form body here, unlike OkGo, which switches to multipart once file params are
        // added.
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        RequestBody body = form.build();
        return newBuilder(url).method(method(), body).build();
    }
}
