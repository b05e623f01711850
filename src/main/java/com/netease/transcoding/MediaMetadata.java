/*
 * Opens the file with MediaMetadataRetriever, copies five values into a plain MetaData holder and
 * always releases the retriever. Every failure is logged and turned into a null result, so callers
 * need only a null check.
 */
package com.netease.transcoding;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.netease.transcoding.util.LogUtil;

import java.io.File;
import java.util.Locale;

/**
 * Reads the tracks, size and rotation of a media file.
 */
public class MediaMetadata {

    /**
     * Probes a file. Returns null when the path is empty, the file is missing or cannot be parsed.
     */
    public MetaData a(String path) {
        // isFile also rejects a directory path.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            LogUtil.instance().e("MediaMetadata", "file not exists: " + path);
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            MetaData data = new MetaData();
            // The retriever reports these flags as strings; a missing key gives null, which reads
            // as false.
            data.hasVideo = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO));
            data.hasAudio = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
            // A missing or non-numeric value becomes 0, so an audio-only file reports width,
            // height and rotation 0.
            data.width = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            data.height = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            data.rotation = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            return data;
        } catch (Exception e) {
            LogUtil.instance().e("MediaMetadata", "parse failed: " + path, e);
            return null;
        } finally {
            try {
                // An exception from release is swallowed so it cannot replace the result already
                // chosen.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Surrounding whitespace is trimmed first, so " 90" gives 90; null or text such as "abc" gives
     * 0.
     */
    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static class MetaData {
        public boolean hasVideo;
        public boolean hasAudio;
        public int width;
        public int height;
        public int rotation;

        @Override
        public String toString() {
            return String.format(Locale.getDefault(), "hasVideo = %b, hasAudio = %b, width = %d, height = %d, rotation = %d",
                    hasVideo, hasAudio, width, height, rotation);
        }
    }
}
