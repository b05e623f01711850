/*
 * Adds a tappable text label to the player that cycles through a list of sources for the same
 * video. setUp(List, ...) stores the list and loads entry 0. Each tap moves source to the next
 * index and reloads the player with that url; if the player was playing, it resumes from the old
 * position. urls and source are the state shared between these two paths.
 */
package com.lanledex.charmmusic.holder;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Video player of the detail pages that can switch between sources of one video (e.g. qualities): a label at
 * the top right shows the current source's name and a tap on it goes to the next one, keeping the position.
 */
public class LandLayoutVideo extends StandardGSYVideoPlayer {
    /**
     * Once setUp has run, this holds the caller's list itself, not a copy.
     */
    private List<SwitchVideoModel> urls = new ArrayList<>();
    /**
     * Index into urls of the loaded source, kept in 0..size-1 by the modulo in switchSource.
     */
    private int source;
    private TextView switchTextView;

    public LandLayoutVideo(Context context) {
        super(context);
        initSwitch(context);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSwitch(context);
    }

    private void initSwitch(Context context) {
        switchTextView = new TextView(context);
        switchTextView.setTextColor(Color.WHITE);
        // 8 dp of padding in pixels, for example 24 px at density 3.0.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        switchTextView.setPadding(padding, padding, padding, padding);
        switchTextView.setVisibility(View.GONE);
        addView(switchTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        switchTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchSource();
            }
        });
    }

    /** Sets the sources and shows the first one. */
    public boolean setUp(List<SwitchVideoModel> urls, boolean cacheWithPlay, String title) {
        this.urls = urls;
        source = 0;
        switchTextView.setText(urls.get(0).getName());
        // The label is shown only when there is another source to switch to, so a tap never
        // reaches switchSource with a single-entry list. An empty list still fails earlier, at
        // urls.get(0).
        switchTextView.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
        // Loads the first source with no cache path and no headers, and returns the base player's
        // result.
        return setUp(urls.get(0).getUrl(), cacheWithPlay, null, null, title);
    }

    private void switchSource() {
        // Wraps around: with 3 sources, index 2 goes back to 0.
        source = (source + 1) % urls.size();
        switchTextView.setText(urls.get(source).getName());
        // Read before setUp, because setUp reloads the player and would lose both the playing
        // state and the position.
        boolean playing = isInPlayingState();
        long position = GSYVideoManager.instance().getCurrentPosition();
        // Reuses cacheWithPlay, mapHeadData and title as the player currently holds them.
        setUp(urls.get(source).getUrl(), cacheWithPlay, null, mapHeadData, title);
        if (playing) {
            setSeekOnStart(position);
            startPlayLogic();
        }
    }
}
