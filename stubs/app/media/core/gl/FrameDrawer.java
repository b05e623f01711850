/*
 * Stand-in for the media library's frame drawer (a renderer: draws an external texture into a
 * framebuffer with a shader program). It holds the program and buffers it would use and draws
 * nothing.
 */
package app.media.core.gl;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class FrameDrawer {
    public static class Program {
        public int programId;
    }

    public Program program;
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public ShortBuffer indexBuffer;

    public void init() {
        program = new Program();
        vertexBuffer = FloatBuffer.wrap(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
        texCoordBuffer = FloatBuffer.wrap(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});
        indexBuffer = ShortBuffer.wrap(new short[]{0, 1, 2, 1, 3, 2});
    }

    public void drawToFramebuffer(int framebufferId, int textureId, int width, int height) {
    }
}
