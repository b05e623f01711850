/* Stand-in for OkGo 3's com.lzy.okgo.request.base.NoBodyRequest: params in the query string. */
package com.lzy.okgo.request.base;

import java.util.Map;

import okhttp3.HttpUrl;

public abstract class NoBodyRequest<T, R extends NoBodyRequest> extends Request<T, R> {
    public NoBodyRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request buildRequest(HttpUrl url) {
        HttpUrl.Builder withParams = url.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            withParams.addQueryParameter(e.getKey(), e.getValue());
        }
        return newBuilder(withParams.build()).method(method(), null).build();
    }
}
