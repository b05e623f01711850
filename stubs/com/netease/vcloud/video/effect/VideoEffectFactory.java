/*
 * Stand-in for the video library's effect factory: hands out the effect stand-in.
 */
package com.netease.vcloud.video.effect;

public class VideoEffectFactory {
    public static VideoEffect getVCloudEffect() {
        return new VideoEffect();
    }
}
