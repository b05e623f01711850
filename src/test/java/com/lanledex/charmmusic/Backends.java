/*
 * Shared setup for every test class. start launches the backend, publishes its url through system
 * properties for OkGo and for Qiniu uploads, and resets static state a previous test in the same
 * JVM leaves behind. await is the polling loop the tests use to wait for asynchronous answers
 * while running the main looper.
 */
package com.lanledex.charmmusic;

import android.os.Looper;

import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.concurrent.Callable;

import backend.Backend;
import backend.Qiniu;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in backend, points the app at it, and waits on the main looper for the app's answers. */
public final class Backends {
    private Backends() {
    }

    public static Backend start() throws IOException {
        Backend backend = Backend.start();
        // Must run before any screen is built, which is why the tests call start in their @Before.
        System.setProperty(OkGo.BACKEND_PROPERTY, backend.url());
        System.setProperty(Qiniu.UP_HOST_PROPERTY, Qiniu.upHost(backend));
        enableClicks();
        forget(com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager.class, "intance");
        forget(com.lanledex.charmmusic.Gongjulei.SPUtils.class, "instance");
        return backend;
    }

    /** Drops a singleton that holds an earlier test's application, so this test reads its own preferences. */
    private static void forget(Class<?> singleton, String field) {
        try {
            java.lang.reflect.Field f = singleton.getDeclaredField(field);
            f.setAccessible(true);
            // A null receiver is used because the field is static.
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ButterKnife ignores clicks until a runnable of the last click runs; a test that ended early leaves it off. */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until done is true, for at most ten seconds. */
    public static void await(Callable<Boolean> done) throws Exception {
        // The deadline is wall-clock time, not looper time. Each round idles the looper, then
        // sleeps 5 ms so background threads such as HTTP calls can progress.
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                // An AssertionError, so JUnit reports the timeout as a test failure.
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
