/*
 * Stand-in for the video library's full-screen quad (a renderer). It draws nothing.
 */
package com.netease.vcloud.video.render.texture;

public class FullFrameRect {

    public FullFrameRect(Texture2dProgram program) {
    }

    public void drawFrame(int textureId, float[] texMatrix) {
    }

    public void release(boolean doEglCleanup) {
    }
}
