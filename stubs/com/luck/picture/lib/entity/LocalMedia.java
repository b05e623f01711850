/*
 * Stand-in for PictureSelector's com.luck.picture.lib.entity.LocalMedia: one picked picture. The stand-in does no
 * cropping of its own; the picked picture, copied to a local file, counts as the cut result.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String cutPath;

    public LocalMedia(String cutPath) {
        this.cutPath = cutPath;
    }

    /**
     * Always true here, unlike the library, where it is true only when the picture was cropped.
     */
    public boolean isCut() {
        return true;
    }

    public String getCutPath() {
        return cutPath;
    }
}
