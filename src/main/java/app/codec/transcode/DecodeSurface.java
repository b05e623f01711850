/*
 * Creates an offscreen GL context, an OES texture and a SurfaceTexture with its Surface that a
 * video decoder can render into, then turns each decoded frame into a framebuffer drawing.
 * onFrameAvailable and acquireFrame hand frames over through lock and the frameAvailable flag.
 * init must run before acquireFrame. frameBuffers must be filled by the caller, because nothing
 * here creates it. release deletes the GL objects before the renderer, so the context is still
 * alive while they are deleted.
 */
package app.codec.transcode;

import app.media.core.gl.EglRenderer;
import app.media.core.gl.FrameDrawer;
import app.media.core.gl.GlRenderer;
import app.media.core.gl.GlUtil;
import app.media.core.gl.LegacyRenderer;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

import com.netease.transcoding.util.LogUtil;

import java.util.List;

public class DecodeSurface implements SurfaceTexture.OnFrameAvailableListener {

	/**
	 * One render target: a framebuffer, the texture attached to it, and the SurfaceTexture
	 * transform of the last frame drawn into it.
	 */
	public static class FrameBuffer {
		public int framebufferId;

		public int textureId;

		public float[] transformMatrix;

	}

	public GlRenderer renderer;

	public final Object lock = new Object();

	public int textureId = 10;

	public SurfaceTexture surfaceTexture;

	public boolean frameAvailable;

	public FrameDrawer frameDrawer;

	public Surface surface;

	public int width;

	public int height;

	/**
	 * Picks EglRenderer when it reports support and otherwise LegacyRenderer. It then makes the
	 * offscreen surface current, so the GL calls that follow in init act on this context.
	 */
	public final void initRenderer(int width, int height) {
		synchronized (lock) {
			if (EglRenderer.isSupported()) {
				renderer = new EglRenderer(null, GlRenderer.configAttributes);
			} else {
				renderer = new LegacyRenderer(null, GlRenderer.configAttributes);
			}
			renderer.createOffscreenSurface(width, height);
			renderer.makeCurrent();
		}
	}

	/**
	 * Releases the Surface before its SurfaceTexture. The FrameDrawer program and the framebuffers
	 * are deleted before releaseRenderer, because GL deletes need the renderer's context to still
	 * exist.
	 */
	public void release() {

		LogUtil.instance().i(DecodeSurface.class.getSimpleName(), "release");

		if (surface != null) {
			surface.release();
			surface = null;
		}

		if (surfaceTexture != null) {
			surfaceTexture.release();
			surfaceTexture = null;
		}
		if (frameDrawer != null) {
			if (frameDrawer.program != null) {
				GLES20.glDeleteProgram(frameDrawer.program.programId);
				frameDrawer.program = null;
			}
			frameDrawer.vertexBuffer = null;
			frameDrawer.texCoordBuffer = null;
			frameDrawer.indexBuffer = null;
			frameDrawer = null;
		}
		releaseFrameBuffers();
		releaseRenderer();

		this.width = 0;
		this.height = 0;
	}

	public final void releaseRenderer() {
		synchronized (lock) {
			if (renderer != null) {
				renderer.release();
				renderer = null;
			}
		}
	}

	public void init(int width, int height) {

		LogUtil.instance().i(
				DecodeSurface.class.getSimpleName(),
				"init width: " + width + "  height: " + height);

		this.width = width;
		this.height = height;

		initRenderer(width, height);
		// The texture is created after initRenderer because it needs a current context; the
		// SurfaceTexture is bound to this id.
		textureId = GlUtil.createOesTexture();
		surfaceTexture = new SurfaceTexture(textureId);

		surfaceTexture.setOnFrameAvailableListener(this);

		surface = new Surface(surfaceTexture);

		frameDrawer = new FrameDrawer();
		frameDrawer.init();
	}

	public List<FrameBuffer> frameBuffers;

	public int frameIndex = 0;

	/**
	 * Waits up to 2500 ms per wait for onFrameAvailable, and throws if no frame arrived or the
	 * thread was interrupted. It clears the flag under the lock, then latches the image and draws
	 * it into frameBuffers[frameIndex]. frameIndex only returns to 0 in releaseFrameBuffers.
	 */
	public FrameBuffer acquireFrame() {
		synchronized (lock) {
			while (!frameAvailable) {
				try {
					lock.wait(2500);
					if (!frameAvailable) {
						throw new RuntimeException("frame wait timed out");
					}
				} catch (InterruptedException ie) {
					throw new RuntimeException(ie);
				}
			}
			frameAvailable = false;
		}

		// updateTexImage runs outside the lock and on the thread whose GL context owns the
		// texture, as SurfaceTexture requires.
		surfaceTexture.updateTexImage();

		float[] matrix = new float[16];
		surfaceTexture.getTransformMatrix(matrix);

		FrameBuffer frameBuffer = frameBuffers.get(frameIndex);
		frameDrawer.drawToFramebuffer(frameBuffer.framebufferId, textureId, width, height);
		frameBuffer.transformMatrix = matrix;

		frameIndex++;
		return frameBuffer;
	}

	public final void releaseFrameBuffers() {
		frameIndex = 0;
		if (frameBuffers != null) {
			for (FrameBuffer buffer : frameBuffers) {
				GLES20.glDeleteFramebuffers(1, new int[] { buffer.framebufferId }, 0);
				GLES20.glDeleteTextures(1, new int[] { buffer.textureId }, 0);
			}
			frameBuffers.clear();
			frameBuffers = null;
		}
	}

	@Override
	public void onFrameAvailable(SurfaceTexture st) {
		synchronized (lock) {
			if (frameAvailable) {
				throw new RuntimeException(
						"mFrameAvailable already set, frame could be dropped");
			}
			frameAvailable = true;
			lock.notifyAll();
		}
	}

}
