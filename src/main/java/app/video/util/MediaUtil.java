/*
 * Static helpers that hold no state and forward every call unchanged to BitmapUtil, so their
 * results depend entirely on it.
 */
package app.video.util;

import image.effect.BitmapUtil;

/**
 * API level checks and PCM byte helpers for the audio code.
 */
public class MediaUtil {
    public static boolean isApiAtLeast(int level) {
        // Nothing is cached; each call asks BitmapUtil again.
        return BitmapUtil.isApiLevelAtLeast(level);
    }

    /**
     * MediaCodec.getName exists from API 18.
     */
    public static boolean isCodecNameSupported() {
        return BitmapUtil.isApi18OrLater();
    }

    /**
     * Two bytes to a 16-bit sample; the first byte is the high one when bigEndian is true.
     */
    public static short bytesToShort(byte first, byte second, boolean bigEndian) {
        return BitmapUtil.packShort(first, second, bigEndian);
    }
}
