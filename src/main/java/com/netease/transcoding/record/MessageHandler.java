/*
 * A single method carries every event, so the receiver switches on what and casts obj to the type
 * listed for that code.
 */
package com.netease.transcoding.record;

/**
 * Receives the recorder's numbered messages on the thread that created the MediaRecord: -1 app
 * key refused, 1 record error, 2 camera error, 3 no audio permission, 4 preview started, 5 record
 * started, 6 record stopped (Boolean success), 7 camera switched (Boolean front), 8 no flash, 9
 * snapshot (Bitmap).
 */
public interface MessageHandler {
    void handleMessage(int what, Object obj);
}
