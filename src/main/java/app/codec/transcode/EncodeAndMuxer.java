/*
 * Encodes frames drawn with GL through an Encoder's input surface and hands the output to a Muxer.
 * bitRate, width, height and frameRate must be set before start, because the Encoder is built from
 * them. start must be called on a thread with a current EGL context. After that, drawFrame drains
 * pending output, draws the texture, stamps the frame and swaps. stop drains again and releases
 * the encoder, surface, program and EglCore.
 */
package app.codec.transcode;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;

import app.media.core.video.encoder.Encoder;
import app.media.core.video.encoder.Muxer;

import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.render.texture.EglCore;
import com.netease.vcloud.video.render.texture.FullFrameRect;
import com.netease.vcloud.video.render.texture.Texture2dProgram;
import com.netease.vcloud.video.render.texture.WindowSurface;

import java.io.IOException;

public class EncodeAndMuxer {

	public int bitRate;

	public int width;

	public int height;

	public int frameRate;

	public String outputPath;

	public boolean audioEnabled;

	public Encoder encoder;

	public Muxer muxer;

	public EglCore eglCore;

	public WindowSurface windowSurface;

	public FullFrameRect fullFrameRect;

	public EncodeAndMuxer(String outputPath, boolean audioEnabled) {
		this.outputPath = outputPath;
		this.audioEnabled = audioEnabled;
	}

	public void start() {
		LogUtil.instance().i(EncodeAndMuxer.class.getSimpleName(), "start");

		// The context is read before anything else, so EglCore is built from whatever context is
		// current on the calling thread.
		EGLContext eglContext = EGL14.eglGetCurrentContext();

		try {
			muxer = new Muxer(outputPath, audioEnabled);
			encoder = new Encoder(width, height, bitRate, frameRate,
					muxer);
			if (audioEnabled) {
			}
		} catch (IOException ioe) {
			throw new RuntimeException(ioe);
		}

		eglCore = new EglCore(eglContext, 1);

		// The window surface wraps the encoder's input surface; after makeCurrent, every draw in
		// drawFrame goes to the encoder.
		windowSurface = new WindowSurface(eglCore, encoder.getInputSurface(), true);
		windowSurface.makeCurrent();

		fullFrameRect = new FullFrameRect(new Texture2dProgram(
				Texture2dProgram.ProgramType.TEXTURE_2D));
	}

	public void stop() {

		try {
			LogUtil.instance().i(EncodeAndMuxer.class.getSimpleName(), "stop");
			// Exceptions from the final drain are printed so that releasing still runs.
			encoder.drain(true, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		encoder.release();

		if (windowSurface != null) {
			windowSurface.release();
			windowSurface = null;
		}
		// EglCore is released last, after the surface and program that depend on it.
		if (fullFrameRect != null) {
			fullFrameRect.release(false);
			fullFrameRect = null;
		}
		if (eglCore != null) {
			eglCore.release();
			eglCore = null;
		}

	}

	public void drawFrame(int textureId, float[] transformMatrix,
			long timestamp) {
		if (transformMatrix == null) {
			transformMatrix = new float[16];
		}

		// Frames with a zero timestamp are dropped with a warning and nothing is drawn.
		if (timestamp == 0) {
			LogUtil.instance().w(
					EncodeAndMuxer.class.getSimpleName(),
					"HEY: got SurfaceTexture with timestamp " + "of zero");
			return;
		}

		try {
			encoder.drain(false, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			GLES20.glViewport(0, 0, width, height);
			// Locking on the class object serialises draws across all instances.
			synchronized (EncodeAndMuxer.class) {
				fullFrameRect.drawFrame(textureId, transformMatrix);
			}
			// The timestamp is scaled by 1000 before use, so 33000 becomes 33000000.
			windowSurface.setPresentationTime(timestamp * 1000);
			windowSurface.swapBuffers();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
