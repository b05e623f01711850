/*
 * Runs on the effect thread for each available frame: it latches the frame into the texture,
 * filters it through the effect and draws the result.
 */
package app.video.decode;

import android.graphics.SurfaceTexture;
import android.view.View;

public class FrameDrawTask implements Runnable {

    public final DecodeSurfaceTexture decoder;

    public final SurfaceTexture surfaceTexture;

    public FrameDrawTask(DecodeSurfaceTexture decoder, SurfaceTexture st) {
        this.decoder = decoder;
        this.surfaceTexture = st;
    }

    @Override
    public void run() {
        // Frames that arrive before the effect is set up, or after teardown, are skipped without
        // being latched.
        if (decoder.view == null || decoder.effect == null) {
            return;
        }

        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(decoder.transformMatrix);

        int textureOut = decoder.effect.filterTexture(decoder.textureId, decoder.videoWidth,
                                                      decoder.videoHeight);

        // A hidden view still consumes the frame; only the drawing step is skipped.
        if (decoder.view.getVisibility() == View.VISIBLE) {
            decoder.view.draw(textureOut, decoder.transformMatrix, decoder.videoWidth,
                              decoder.videoHeight);
        }
    }
}
