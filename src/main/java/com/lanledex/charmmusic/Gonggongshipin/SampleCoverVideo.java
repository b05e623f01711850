/*
 * Video player that uses an ImageView as its thumbnail. The ImageView is created in each
 * constructor and filled later by loadCoverImage through Glide.
 */
package com.lanledex.charmmusic.Gonggongshipin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** List video player with a cover image, shown until the video plays; declared in the list item layouts. */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView coverImage;

    public SampleCoverVideo(Context context) {
        super(context);
        initCover(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover(context);
    }

    /**
     * Runs from both constructors, so coverImage exists before loadCoverImage can be called;
     * center crop makes the image fill the thumbnail area.
     */
    private void initCover(Context context) {
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(coverImage);
    }

    /** Loads the cover from url, showing res while it loads or if it fails. */
    public void loadCoverImage(String url, int res) {
        // Uses the application context, so the load is not tied to the lifecycle of the screen
        // that holds the view.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions().centerCrop().placeholder(res).error(res))
                .load(url)
                .into(coverImage);
    }
}
