/*
 * Stand-in for the media library's EGL renderer base (a renderer: an EGL context with an
 * offscreen pbuffer surface). It opens no display and draws nothing.
 */
package app.media.core.gl;

public abstract class GlRenderer {
    /**
     * RGBA8888 config for an offscreen surface (EGL_RED_SIZE .. EGL_SURFACE_TYPE = EGL_PBUFFER_BIT).
     */
    public static int[] configAttributes = {0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3021, 8, 0x3033, 0x0001, 0x3038};

    public void createOffscreenSurface(int width, int height) {
    }

    public void makeCurrent() {
    }

    public void release() {
    }
}
