// Stand-in for youth Banner 1.4.x (com.youth.banner) OnBannerListener, written from this app's calls.
package com.youth.banner.listener;

/**
 * Tap on a banner image; position is the 0-based index into the current image list.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
