/*
 * Stand-in for the media library's GL helpers (a renderer): hands out texture names without a GL
 * context.
 */
package app.media.core.gl;

public class GlUtil {
    private static int nextTexture = 100;

    public static synchronized int createOesTexture() {
        return nextTexture++;
    }
}
