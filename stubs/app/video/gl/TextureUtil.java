/*
 * Stand-in for the video library's texture helper (a renderer): hands out external texture names
 * without a GL context.
 */
package app.video.gl;

public class TextureUtil {
    private static int nextTexture = 200;

    public static synchronized int createTexture() {
        return nextTexture++;
    }
}
