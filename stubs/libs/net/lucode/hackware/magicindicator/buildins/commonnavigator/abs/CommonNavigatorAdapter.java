// Stand-in for MagicIndicator 1.5.x (net.lucode.hackware.magicindicator) CommonNavigatorAdapter, written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Supplies the tab count, one title view per tab, and the indicator.
 */
public abstract class CommonNavigatorAdapter {

    /**
     * This stub has no notifyDataSetChanged or data set observers, unlike the library's adapter.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
