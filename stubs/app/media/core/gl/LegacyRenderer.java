/*
 * Stand-in for the media library's EGL10 renderer for old devices (a renderer). See GlRenderer.
 */
package app.media.core.gl;

import javax.microedition.khronos.egl.EGLContext;

public class LegacyRenderer extends GlRenderer {

    public LegacyRenderer(EGLContext sharedContext, int[] configAttributes) {
    }
}
