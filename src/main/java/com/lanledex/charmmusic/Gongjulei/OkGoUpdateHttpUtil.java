/*
 * Implements the update library's download hook with OkGo's shared OkHttp client. The request runs
 * asynchronously and the body is streamed to path/fileName in 8 KB chunks. Every callback after
 * onBefore is posted to OkGo's delivery handler: progress at most once per whole percent, then
 * either onResponse with the file or onError with a message. The response is always closed at the
 * end.
 */
package com.lanledex.charmmusic.Gongjulei;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads a file through OkGo's OkHttp client; the callback is called on the main thread. */
public class OkGoUpdateHttpUtil implements HttpManager {

    public void download(String url, String path, String fileName, final FileCallback callback) {
        final Handler main = OkGo.getDelivery();
        // onBefore runs on the calling thread, before the url is checked.
        callback.onBefore();
        HttpUrl httpUrl = OkGo.resolve(url);
        // A url that OkGo cannot resolve is reported right away on the calling thread, and no
        // request is made.
        if (httpUrl == null) {
            callback.onError("bad url: " + url);
            return;
        }
        // FileOutputStream replaces any existing file of that name.
        final File file = new File(path, fileName);
        Request request = new Request.Builder().url(httpUrl).build();
        OkGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                try {
                    // A non-2xx status or a missing body becomes an error such as "HTTP 404"; the
                    // finally block still closes the response.
                    if (!response.isSuccessful() || body == null) {
                        error("HTTP " + response.code());
                        return;
                    }
                    // -1 when the server sends no length.
                    final long total = body.contentLength();
                    long done = 0;
                    int shown = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // one call per whole percent; an unknown size (-1) gives no progress
                            if (total > 0 && (int) (done * 100 / total) != shown) {
                                // Example: with total 20000, after the first 8192 bytes done * 100
                                // / total is 40, so one update is posted with progress 0.4096.
                                shown = (int) (done * 100 / total);
                                final float progress = (float) done / total;
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onProgress(progress, total);
                                    }
                                });
                            }
                        }
                    }
                    // Posted only after try-with-resources has closed both streams, so the file is
                    // complete when the callback sees it.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(file);
                        }
                    });
                } catch (IOException e) {
                    // A failed read or write removes the partly written file before the error is
                    // reported.
                    file.delete();
                    error(String.valueOf(e.getMessage()));
                } finally {
                    // Closing in finally releases the connection on success, on the early error
                    // return and after an exception.
                    response.close();
                }
            }

            private void error(final String message) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(message);
                    }
                });
            }
        });
    }
}
