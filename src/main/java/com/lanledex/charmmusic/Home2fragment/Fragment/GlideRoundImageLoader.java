/*
 * Adapts Glide to the banner library's ImageLoader, so each banner slot loads its image from
 * whatever path object the banner passes in.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideRoundImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }


}
