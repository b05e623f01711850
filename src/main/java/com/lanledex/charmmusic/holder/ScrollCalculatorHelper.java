/*
 * Chooses which list row's video to start once scrolling stops. onScroll records the visible
 * range, and onScrollStateChanged waits for the idle state before calling playVideo. playVideo
 * walks that range from the top and compares each player's on-screen centre with the band. The
 * list's scroll listener must forward both callbacks; until onScroll has run, only position 0 is
 * checked.
 */
package com.lanledex.charmmusic.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Auto-plays the list video in a band of the screen: when a scroll comes to rest, the first visible row whose
 * player (view id playId) has its centre between rangeTop and rangeBottom (screen y, px) starts playing, which
 * stops any other. A row scrolled out of the list stops with it (the player releases its video when detached).
 */
public class ScrollCalculatorHelper {
    private final int playId;
    private final int rangeTop;
    private final int rangeBottom;
    private int firstVisible;
    /**
     * Last position minus first, so the rows examined are firstVisible through firstVisible +
     * visibleCount inclusive.
     */
    private int visibleCount;

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(view);
        }
    }

    /** Keeps the visible rows: positions firstVisibleItem to lastVisibleItem (visibleItemCount = last - first). */
    public void onScroll(RecyclerView view, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        firstVisible = firstVisibleItem;
        visibleCount = visibleItemCount;
    }

    private void playVideo(RecyclerView view) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Using <= covers the last row too: first 3 with count 2 gives positions 3, 4 and 5.
        for (int i = 0; i <= visibleCount; i++) {
            View row = layoutManager.findViewByPosition(firstVisible + i);
            // Rows that are not laid out, or that have no video player under playId, are skipped.
            View player = row == null ? null : row.findViewById(playId);
            if (!(player instanceof GSYVideoPlayer)) {
                continue;
            }
            GSYVideoPlayer videoPlayer = (GSYVideoPlayer) player;
            int[] location = new int[2];
            videoPlayer.getLocationOnScreen(location);
            // Vertical centre in screen pixels: a top of 400 and a height of 300 give 550, which
            // lies inside a band from 300 to 900.
            int centre = location[1] + videoPlayer.getHeight() / 2;
            if (centre >= rangeTop && centre <= rangeBottom) {
                if (!videoPlayer.isInPlayingState()) {
                    videoPlayer.startPlayLogic();
                }
                // Stops at the first row inside the band even if that row was already playing, so
                // no lower row in the band is started.
                return;
            }
        }
    }
}
