/*
 * A single static slot holds one logger; init replaces it, and get returns whatever is installed,
 * so callers must allow for null before init.
 */
package com.netease.vcloud.video;

/**
 * Logger used by the video library (capture, effect, render). The SDK installs its own logger here
 * before it creates any of them.
 */
public abstract class AbstractLog {
    private static AbstractLog log;

    public static void init(AbstractLog logger) {
        log = logger;
    }

    /**
     * The installed logger, or null before init.
     */
    public static AbstractLog get() {
        return log;
    }

    public abstract void i(String tag, String msg);

    public abstract void e(String tag, String msg);
}
