/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.OrientationUtils: turns the activity to landscape
 * or portrait. While enabled it follows the device as it is turned; after a turn asked for in code
 * (resolveByClick, backToProtVideo) it waits until the device is held that way before following it again.
 * The player itself goes fullscreen through its onConfigurationChanged, which the activity calls.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener sensorListener;
    private boolean enable = true;
    private boolean landscape;
    private boolean heldByCode;

    public OrientationUtils(Activity activity, GSYVideoPlayer player) {
        this.activity = activity;
        sensorListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (!enable || degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                boolean deviceLand = (degrees >= 60 && degrees <= 120) || (degrees >= 240 && degrees <= 300);
                boolean devicePort = degrees <= 30 || degrees >= 330;
                if (!deviceLand && !devicePort) {
                    return;
                }
                if (deviceLand == landscape) {
                    heldByCode = false;
                } else if (!heldByCode) {
                    setLandscape(deviceLand);
                }
            }
        };
        sensorListener.enable();
    }

    private void setLandscape(boolean land) {
        landscape = land;
        activity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Turns to the other orientation. */
    public void resolveByClick() {
        setLandscape(!landscape);
        heldByCode = true;
    }

    /** Turns back to portrait if landscape; returns the delay to wait for it, always 0 here. */
    public int backToProtVideo() {
        if (landscape) {
            setLandscape(false);
            heldByCode = true;
        }
        // GSYVideoPlayer's version returns a nonzero delay after turning back from landscape, so
        // callers that wait for it wait nothing here.
        return 0;
    }

    public void releaseListener() {
        sensorListener.disable();
    }
}
