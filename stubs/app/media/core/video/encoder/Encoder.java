/*
 * Stand-in for the media library's H.264 encoder (a device codec with a Surface input, drained
 * into the Muxer). Its input surface takes frames and encodes nothing.
 */
package app.media.core.video.encoder;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.io.IOException;

public class Encoder {
    private SurfaceTexture inputTexture;
    private Surface inputSurface;

    public Encoder(int width, int height, int bitRate, int frameRate, Muxer muxer) throws IOException {
        inputTexture = new SurfaceTexture(0);
        inputTexture.setDefaultBufferSize(width, height);
        inputSurface = new Surface(inputTexture);
    }

    public Surface getInputSurface() {
        return inputSurface;
    }

    public void drain(boolean endOfStream, boolean waitForOutput) {
    }

    public void release() {
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        if (inputTexture != null) {
            inputTexture.release();
            inputTexture = null;
        }
    }
}
