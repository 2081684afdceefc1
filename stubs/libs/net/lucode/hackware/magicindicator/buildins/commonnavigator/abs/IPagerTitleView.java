// Stand-in for MagicIndicator 1.5.x (net.lucode.hackware.magicindicator) IPagerTitleView, written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One tab title; the navigator tells it when it is selected and how far a swipe has moved
 * towards (enter) or away from (leave) it, 0..1.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * The library's onEnter and onLeave also take a leftToRight flag.
     */
    void onEnter(int index, int totalCount, float enterPercent);

    void onLeave(int index, int totalCount, float leavePercent);
}
