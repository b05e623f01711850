/*
 * Stand-in for the video library's EGL core (a renderer: display and context shared with the
 * caller's). It opens no display.
 */
package com.netease.vcloud.video.render.texture;

import android.opengl.EGLContext;

public class EglCore {

    public EglCore(EGLContext sharedContext, int flags) {
    }

    public void release() {
    }
}
