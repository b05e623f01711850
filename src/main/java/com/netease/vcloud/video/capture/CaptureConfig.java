/*
 * Plain mutable holder; the constructor sets both public fields.
 */
package com.netease.vcloud.video.capture;

/**
 * Size of the frames a capturer delivers.
 */
public class CaptureConfig {
    public int width;
    public int height;

    public CaptureConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
