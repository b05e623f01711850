/*
 * Holds a name and a url that are set once in the constructor and can only be read afterwards,
 * because there are no setters.
 */
package com.lanledex.charmmusic.holder;

/** One source of a video a LandLayoutVideo can switch between: its display name (e.g. a quality) and url. */
public class SwitchVideoModel {
    private String name;
    private String url;

    public SwitchVideoModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
