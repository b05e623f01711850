/*
 * Stand-in for the video library's offscreen renderer (a renderer: framebuffer and shader program
 * that VideoManager draws a snapshot into). It allocates nothing in GL; it gives the handles and
 * quad buffers VideoManager reads, and keeps the size.
 */
package app.video.gl;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

public class OffscreenRenderer {
    public int width;
    public int height;
    public byte[] pixels;
    public int framebuffer;
    public Map<String, Integer> handles = new HashMap<>();
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        framebuffer = 1;
        handles.put("program", 1);
        handles.put("position", 0);
        handles.put("inputTextureCoordinate", 1);
        handles.put("inputImageTexture", 0);
        vertexBuffer = FloatBuffer.wrap(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
        texCoordBuffer = FloatBuffer.wrap(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});
    }

    public void release() {
        pixels = null;
        width = 0;
        height = 0;
    }
}
