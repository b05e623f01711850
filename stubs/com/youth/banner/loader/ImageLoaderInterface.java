/*
 * Stand-in for Banner's com.youth.banner.loader.ImageLoaderInterface: makes the view of one page and puts a
 * picture (an element of the list given to setImages) into it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
