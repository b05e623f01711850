/*
 * Stand-in for the video library's GL preview view (a renderer: a SurfaceView drawn with EGL).
 * It is a plain SurfaceView that draws nothing.
 */
package com.netease.vcloud.video.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class NeteaseView extends SurfaceView {

    public NeteaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUseTexture() {
    }

    public void setFullScreen(boolean fullScreen) {
    }

    public void init(int width, int height) {
    }

    public void draw(int textureId, float[] transformMatrix, int width, int height) {
    }

    public void unInit() {
    }
}
