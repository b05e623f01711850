/*
 * Stand-in for the video library's capturer factory: hands out the camera stand-in.
 */
package com.netease.vcloud.video.capture;

public class VideoCapturerFactory {
    public static CameraVideoCapturer createCameraCapturer(boolean front,
                                                           CameraVideoCapturer.CameraEventsHandler events,
                                                           boolean textureMode) {
        return new CameraVideoCapturer(front, events, textureMode);
    }
}
