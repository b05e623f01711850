/*
 * Creates the effect on the effect thread from the view's context, at most once per decoder.
 */
package app.video.decode;

public class InitEffectTask implements Runnable {

    public final DecodeSurfaceTexture decoder;

    public InitEffectTask(DecodeSurfaceTexture decoder) {
        this.decoder = decoder;
    }

    @Override
    public void run() {
        decoder.initEffect(decoder.view.getContext());
    }
}
