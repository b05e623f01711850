/*
 * A mutable holder filled through setters; startTime is a public field with a setter but no
 * getter, so readers access the field directly.
 */
package com.lanledex.charmmusic.yinyue.view.impl;

/**
 * One lyric line and when it is sung, in milliseconds from the start of the track.
 */
public class LrcRow {
    public long startTime;
    private long endTime;
    /**
     * A display form held apart from startTime; setting either one leaves the other unchanged.
     */
    private String startTimeString;
    /**
     * Remains null until setContent is called.
     */
    private String content;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getStartTimeString() {
        return startTimeString;
    }

    public void setStartTimeString(String startTimeString) {
        this.startTimeString = startTimeString;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
