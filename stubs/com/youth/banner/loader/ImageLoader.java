/*
 * Stand-in for Banner's com.youth.banner.loader.ImageLoader: an ImageLoaderInterface whose pages are ImageViews
 * cropped to fill; subclasses load the picture.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
