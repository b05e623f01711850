/*
 * Keeps one deadline, nextDueNs, on the System.nanoTime clock. dropFrame both decides and moves
 * that deadline, so call it once per frame, after updateIncomingFrame.
 */
package com.netease.vcloud.video.capture;

/**
 * Drops frames so that frames arriving faster than the target rate are thinned out to it. Call
 * updateIncomingFrame for each frame, then dropFrame to learn whether to skip it.
 */
public class VideoDecimator {
    private int targetFps;
    private long frameTimeNs;
    // Time from which the next frame may be kept; -1 until a frame has been kept.
    private long nextDueNs = -1;

    public void setTargetFrameRate(int fps) {
        targetFps = fps;
        nextDueNs = -1;
    }

    public void updateIncomingFrame() {
        frameTimeNs = System.nanoTime();
    }

    public boolean dropFrame() {
        // A target of 0 or less keeps every frame.
        if (targetFps <= 0) {
            return false;
        }
        long intervalNs = 1000000000L / targetFps;
        // A quarter interval of tolerance keeps a camera running at the target rate from losing
        // frames to jitter.
        if (nextDueNs >= 0 && frameTimeNs < nextDueNs - intervalNs / 4) {
            return true;
        }
        // After a gap the schedule restarts from this frame instead of letting a burst through.
        if (nextDueNs < 0 || frameTimeNs - nextDueNs > intervalNs) {
            nextDueNs = frameTimeNs + intervalNs;
        } else {
            // Advancing from the old deadline rather than from this frame keeps the average rate
            // at the target despite small jitter.
            nextDueNs += intervalNs;
        }
        return false;
    }
}
