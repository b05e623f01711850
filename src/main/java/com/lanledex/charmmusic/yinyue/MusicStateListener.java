/*
 * Contract for screen parts that react to track and theme changes.
 */
package com.lanledex.charmmusic.yinyue;

/**
 * What a screen part kept in BaseActivity's listener list is told about the music.
 */
public interface MusicStateListener {

    void updateTrackInfo();

    void changeTheme();
}
