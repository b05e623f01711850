/*
 * Supplies the current wall-clock time in milliseconds as a decimal string.
 */
package com.lanledex.charmmusic.Gongjulei;

public class RandomUntil {

    /** The current time in milliseconds, as text. */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }
}
