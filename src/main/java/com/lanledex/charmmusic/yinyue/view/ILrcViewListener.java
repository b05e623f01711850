/*
 * A single-method callback through which an ILrcView reports a user's lyric drag.
 */
package com.lanledex.charmmusic.yinyue.view;

import com.lanledex.charmmusic.yinyue.view.impl.LrcRow;

/**
 * Told when the user drags the lyrics to another row.
 */
public interface ILrcViewListener {

    void onLrcSought(int newPosition, LrcRow row);
}
