/*
 * A process-wide singleton reached through instance() that extends AbstractLog, so it can be
 * installed for the video library. Level filtering applies only to d, i and w; e always reaches
 * logcat. Only the three-argument i appends to the file, and only after initLogFile has found or
 * created the directory. Every line opens and closes the file, and because write is synchronized,
 * lines from different threads are never mixed.
 */
package com.netease.transcoding.util;

import android.content.Context;
import android.util.Log;

import com.netease.vcloud.video.AbstractLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SDK logger: writes to logcat from the level set in initLogFile up, and keeps the lines logged
 * with toFile in a file in the app's files directory.
 */
public class LogUtil extends AbstractLog {
    public enum LogLevel {
        DEBUG, INFO, WARN, ERROR
    }

    /**
     * Created eagerly when the class loads.
     */
    private static final LogUtil INSTANCE = new LogUtil();

    /**
     * volatile so a level set on one thread is seen by loggers on other threads without locking;
     * DEBUG lets every level through.
     */
    private volatile LogLevel level = LogLevel.DEBUG;
    private File logFile;

    public static LogUtil instance() {
        return INSTANCE;
    }

    /**
     * 设置日志级别和日志文件 (files/transcoding/sdk.log)
     */
    public synchronized void initLogFile(Context context, LogLevel level) {
        this.level = level;
        if (context != null) {
            File dir = new File(context.getFilesDir(), "transcoding");
            // If the directory cannot be made, logFile is left as it was and file logging stays
            // off; a null context changes only the level.
            if (dir.isDirectory() || dir.mkdirs()) {
                logFile = new File(dir, "sdk.log");
            }
        }
    }

    public void d(String tag, String msg) {
        // Compares by declaration order: with the level at INFO, INFO.compareTo(DEBUG) is 1, so d
        // prints nothing.
        if (level.compareTo(LogLevel.DEBUG) <= 0) {
            Log.d(tag, msg);
        }
    }

    @Override
    public void i(String tag, String msg) {
        if (level.compareTo(LogLevel.INFO) <= 0) {
            Log.i(tag, msg);
        }
    }

    /**
     * @param toFile also append the line to the log file, once initLogFile has set one
     */
    public void i(String tag, String msg, boolean toFile) {
        // The file line ignores the level: with toFile true it is written even when logcat
        // filtering drops it.
        i(tag, msg);
        if (toFile) {
            write("I", tag, msg);
        }
    }

    public void w(String tag, String msg) {
        if (level.compareTo(LogLevel.WARN) <= 0) {
            Log.w(tag, msg);
        }
    }

    @Override
    public void e(String tag, String msg) {
        // No level check, so errors always reach logcat.
        Log.e(tag, msg);
    }

    public void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    private synchronized void write(String levelName, String tag, String msg) {
        if (logFile == null) {
            return;
        }
        // Locale.US keeps the digits ASCII whatever the device locale is.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        // true opens in append mode; try-with-resources closes the file after each line.
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(time + " " + levelName + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // A write failure is only logged; the caller never sees it.
            Log.e("LogUtil", "write log file failed", e);
        }
    }
}
