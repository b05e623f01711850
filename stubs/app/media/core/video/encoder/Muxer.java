/*
 * Stand-in for the media library's MP4 muxer (MediaMuxer behind a device codec). It creates the
 * output file, empty, and writes no samples.
 */
package app.media.core.video.encoder;

import java.io.File;
import java.io.IOException;

public class Muxer {

    public Muxer(String path, boolean audioEnabled) throws IOException {
        File file = new File(path);
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + path);
        }
    }
}
