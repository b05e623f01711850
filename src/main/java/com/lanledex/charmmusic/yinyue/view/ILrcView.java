/*
 * Callers feed rows and then push playback times; user drags come back through the listener.
 */
package com.lanledex.charmmusic.yinyue.view;

import com.lanledex.charmmusic.yinyue.view.impl.LrcRow;

import java.util.List;

/**
 * A view showing timed lyric rows, the current one following the playback time.
 */
public interface ILrcView {

    /**
     * Replaces the rows shown; an empty list shows that there are no lyrics.
     */
    void setLrc(List<LrcRow> lrcRows);

    /**
     * Makes the row playing at this time, in milliseconds, the current one.
     */
    void seekLrcToTime(long time);

    /**
     * Receives onLrcSought when the user drags the lyrics.
     */
    void setListener(ILrcViewListener l);
}
