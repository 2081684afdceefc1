// Stand-in for MagicIndicator 1.5.x (net.lucode.hackware.magicindicator) ViewPagerHelper, written from this app's calls.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

/**
 * Links a MagicIndicator to a ViewPager so the tabs follow swipes (adds a listener; the screens'
 * own page listeners stay).
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The library's bind makes no such initial call, and it also forwards scroll state
        // changes.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
