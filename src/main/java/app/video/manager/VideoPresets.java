/*
 * Maps a quality level to preset capture sizes and frame rates, and derives a bitrate from them.
 */
package app.video.manager;

import android.os.Build;

import com.netease.transcoding.record.MediaRecord.VideoPara;
import com.netease.transcoding.record.MediaRecord.VideoQuality;

public class VideoPresets {
    /**
     * Static and mutable: once lowered to 20 for one device model, it stays 20 for every later
     * preset in the process.
     */
    public static int defaultFps = 30;

    public static VideoPara createVideoPara(VideoQuality videoQuality, boolean wideScreen) {
        if (Build.MODEL.equals("Redmi Note 4X")) {
            defaultFps = 20;
        }
        VideoPara videoPara = new VideoPara();
        // Cases follow the enum's declaration order. Levels 0 and 1 give 4:3 or 16:9 sizes
        // depending on wideScreen, while levels 2 and 3 are 16:9 regardless.
        switch (videoQuality.ordinal()) {
            case 0:
                videoPara.setFps(defaultFps);
                if (!wideScreen) {
                    videoPara.setWidth(480);
                    videoPara.setHeight(360);
                    break;
                } else {
                    videoPara.setWidth(480);
                    videoPara.setHeight(270);
                    break;
                }
            case 1:
                videoPara.setFps(defaultFps);
                if (!wideScreen) {
                    videoPara.setWidth(640);
                    videoPara.setHeight(480);
                    break;
                } else {
                    videoPara.setWidth(640);
                    videoPara.setHeight(360);
                    break;
                }
            case 2:
                videoPara.setFps(defaultFps);
                videoPara.setWidth(960);
                videoPara.setHeight(540);
                break;
            case 3:
                videoPara.setFps(defaultFps);
                videoPara.setWidth(1280);
                videoPara.setHeight(720);
                break;
            default:
                // 未知档位：不设置参数和码率
                return videoPara;
        }
        int bitrate = estimateBitrate(videoPara);
        videoPara.setBitrate(bitrate);
        return videoPara;
    }

    /**
     * Bitrate is 15 percent of the pixels per second. Example: 640x360 at 30 fps gives 30 * 230400
     * * 15 / 100 = 1,036,800.
     */
    public static int estimateBitrate(VideoPara videoPara) {
        return videoPara.getFps() * (videoPara.getWidth() * videoPara.getHeight()) * 15 / 100;
    }
}
