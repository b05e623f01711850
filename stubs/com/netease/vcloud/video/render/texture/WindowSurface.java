/*
 * Stand-in for the video library's EGL window surface (a renderer). Drawing and swapping do
 * nothing; release frees the Surface when it was handed over with releaseSurface.
 */
package com.netease.vcloud.video.render.texture;

import android.view.Surface;

public class WindowSurface {
    private Surface surface;
    private final boolean releaseSurface;

    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        this.surface = surface;
        this.releaseSurface = releaseSurface;
    }

    public void makeCurrent() {
    }

    public void setPresentationTime(long nsecs) {
    }

    public void swapBuffers() {
    }

    public void release() {
        if (releaseSurface && surface != null) {
            surface.release();
        }
        surface = null;
    }
}
