/* Stand-in for OkGo 3's com.lzy.okgo.callback.Callback. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /** Turns the HTTP body into the callback's type. */
    T convertResponse(okhttp3.Response response) throws Exception;
}
