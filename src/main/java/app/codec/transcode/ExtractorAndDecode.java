/*
 * Sets up video decoding from a MediaExtractor. init selects the first video track for which a
 * decoder can be created and builds a DecodeSurface sized from metadata. It configures the decoder
 * to output into that surface and starts it. extractor and metadata must be set before init.
 * buildSampleTable walks every sample to record times and key-frame spacing. release tears down
 * the codec, the extractor, the surface and the encoder.
 */
package app.codec.transcode;

import image.effect.BitmapUtil;

import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.text.TextUtils;

import com.netease.transcoding.MediaMetadata;
import com.netease.transcoding.TranscodingNative;
import com.netease.transcoding.util.LogUtil;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ExtractorAndDecode {

	public boolean decoding = false;

	public boolean encoding = false;

	public boolean released = false;

	public static final boolean $assertionsOff;
	static {
		// True when assertions are disabled for this class.
		$assertionsOff = !ExtractorAndDecode.class.desiredAssertionStatus();
	}

	public MediaExtractor extractor;

	public MediaCodec codec;

	public List<Long> sampleTimes;

	public List<Long> keyFrameTimes;

	public List<Integer> frameCounts;

	public EncodeAndMuxer encodeAndMux;

	public DecodeSurface decodeSurface;

	public TranscodingNative.NativeCallBack callback;

	public MediaFormat format;

	public MediaMetadata.MetaData metadata;

	/**
	 * Returns false when no video track gets a codec, or when any step throws; in the throwing
	 * case, release is called first.
	 */
	public final boolean init() {
		try {
			int trackCount = extractor.getTrackCount();
			// All tracks are unselected first, so only the chosen video track's samples are read.
			for (int i = 0; i < trackCount; i++) {
				extractor.unselectTrack(i);
			}
			for (int i = 0; i < trackCount; i++) {
				format = extractor.getTrackFormat(i);
				String mime = format.getString(MediaFormat.KEY_MIME);
				if (mime.startsWith("video/")) {
					extractor.selectTrack(i);
					LogUtil.instance().i(
							ExtractorAndDecode.class.getSimpleName(),
							"Extractor selected track " + i + " (" + mime + ")"
									+ ": " + format);

					// On API 21 and later, it asks MediaCodecList for a decoder matching the full
					// format. It falls back to creating by MIME type if the list gives no name.
					if (BitmapUtil.isApiLevelAtLeast(21)) {
						MediaCodecList mediaCodecList = new MediaCodecList(
								MediaCodecList.REGULAR_CODECS);
						String codecName = mediaCodecList.findDecoderForFormat(format);
						if (!TextUtils.isEmpty(codecName)) {
							codec = MediaCodec.createByCodecName(codecName);
							LogUtil.instance().i(
									ExtractorAndDecode.class
											.getSimpleName(),
									"create codec by name: " + codecName);
						}
					}

					if (codec == null) {
						codec = MediaCodec.createDecoderByType(mime);
						LogUtil.instance().i(
								ExtractorAndDecode.class.getSimpleName(),
								"create codec by type: " + mime);
					}

					if (codec != null) {
						decodeSurface = new DecodeSurface();
						int width = metadata.width, height = metadata.height;
						// For 90 or 270 rotation, the surface size is swapped, so 1920x1080
						// becomes 1080x1920.
						if (metadata.rotation == 90
								|| metadata.rotation == 270) {
							width = metadata.height;
							height = metadata.width;
						}
						decodeSurface.init(width, height);
						codec.configure(format, decodeSurface.surface, null, 0);
						LogUtil.instance().i(
								ExtractorAndDecode.class.getSimpleName(),
								"configure codec:" + format.toString());
						// Stops at the first video track configured; format keeps the format of
						// the last track that was read.
						break;
					}
				}
			}
			if (codec != null) {
				codec.start();
			} else {
				return false;
			}
			return true;
		} catch (Exception ex) {
			LogUtil.instance().e(
					ExtractorAndDecode.class.getSimpleName(),
					"init ExtractorAndDecode exception, " + ex.getMessage());
			release();
		}
		return false;
	}

	// Collects sample times, key frame times and frames per key frame, in reverse order.
	public final void buildSampleTable() {
		frameCounts = new LinkedList<Integer>();
		sampleTimes = new LinkedList<Long>();
		keyFrameTimes = new LinkedList<Long>();

		// Only samples whose flags equal SAMPLE_FLAG_SYNC exactly count as key frames. Samples
		// with negative times are skipped. Frames before the first key frame are counted but
		// discarded when that key frame resets fcount. Example: flags S,n,n,S,n give keyFrameTimes
		// t0,t3 and frameCounts 3,2, which become 2,3 after the reverse.
		extractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);

		int fcount = 0;

		while (true) {
			long curr_sample_time = extractor.getSampleTime();
			if (curr_sample_time >= 0) {

				sampleTimes.add(curr_sample_time);

				if (extractor.getSampleFlags() == MediaExtractor.SAMPLE_FLAG_SYNC) {
					keyFrameTimes.add(curr_sample_time);

					if (keyFrameTimes.size() > 1) {
						frameCounts.add(fcount);
					}
					fcount = 0;
				}

				fcount++;
			}

			if (!extractor.advance()) {
				break;
			}
		}

		frameCounts.add(fcount);

		Collections.reverse(frameCounts);
		Collections.reverse(sampleTimes);
		Collections.reverse(keyFrameTimes);
	}

	public void release() {
		LogUtil.instance().i(ExtractorAndDecode.class.getSimpleName(),
				"release " + ExtractorAndDecode.class.getSimpleName());
		if (codec != null) {
			// MediaCodec.getName is only called on API 18 and later.
			if (BitmapUtil.isApi18OrLater()) {
				LogUtil.instance().i(ExtractorAndDecode.class.getSimpleName(),
						"release codec:" + codec.getName());
			} else {
				LogUtil.instance().i(ExtractorAndDecode.class.getSimpleName(),
						"release codec");
			}
			codec.stop();
			codec.release();
			codec = null;
		}
		if (extractor != null) {
			extractor.release();
			extractor = null;
		}
		if (decodeSurface != null) {
			decodeSurface.release();
			decodeSurface = null;
		}
		if (encodeAndMux != null) {
			encodeAndMux.stop();
			encodeAndMux = null;
		}
		callback = null;
		released = false;
		decoding = false;
		encoding = false;
	}
	public class SampleInfo {
		public float[] matrix;
		public int sampleCount;
		public long timeUs;

		public SampleInfo(Placeholder placeholder) {
		}
	}
}
