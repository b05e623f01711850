/*
 * Stand-in for Banner's com.youth.banner.listener.OnBannerListener: told which picture was tapped (0-based index
 * into the list given to setImages).
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
