// Stand-in for MagicIndicator 1.5.x (net.lucode.hackware.magicindicator) IPagerIndicator, written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The mark under the titles: gets the title views and the pager's scroll position.
 */
public interface IPagerIndicator {
    /**
     * The library passes PositionData here rather than the title views.
     */
    void onTitlesProvided(List<View> titles);

    void onPageScrolled(int position, float positionOffset);
}
