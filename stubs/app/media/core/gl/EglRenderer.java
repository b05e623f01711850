/*
 * Stand-in for the media library's EGL14 renderer (a renderer). See GlRenderer.
 */
package app.media.core.gl;

import android.opengl.EGLContext;
import android.os.Build;

public class EglRenderer extends GlRenderer {

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 17;
    }

    public EglRenderer(EGLContext sharedContext, int[] configAttributes) {
    }
}
