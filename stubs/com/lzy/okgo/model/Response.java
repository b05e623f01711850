/* Stand-in for OkGo 3's com.lzy.okgo.model.Response: the body the callbacks read. */
package com.lzy.okgo.model;

/**
 * Unlike OkGo's Response, it holds no headers or raw response.
 */
public final class Response<T> {
    private final T body;
    private final int code;
    private final Throwable exception;

    public Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }
}
