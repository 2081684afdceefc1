// Stand-in for MagicIndicator 1.5.x (net.lucode.hackware.magicindicator) CommonNavigator, written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles from the adapter with the indicator behind them. Adjust mode shares the width
 * equally; otherwise the titles wrap their text inside a horizontal scroller. Tab 0 starts selected.
 */
public class CommonNavigator extends FrameLayout {

    private boolean mAdjustMode;
    private CommonNavigatorAdapter mAdapter;
    private HorizontalScrollView mScrollView;
    private IPagerIndicator mIndicator;
    private final List<View> mTitles = new ArrayList<>();
    private int mSelected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean is) {
        mAdjustMode = is;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Only stored; the titles are built in onAttachToMagicIndicator. In MagicIndicator,
        // setting a new adapter after attaching rebuilds the tabs at once. Here a new adapter
        // shows only after setNavigator is called again.
        mAdapter = adapter;
    }

    /** Called by MagicIndicator.setNavigator: builds the titles and the indicator. */
    public void onAttachToMagicIndicator() {
        removeAllViews();
        mTitles.clear();
        mScrollView = null;
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        Context context = getContext();
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;

        FrameLayout content = new FrameLayout(context);
        if (mAdjustMode) {
            addView(content, new LayoutParams(match, match));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            addView(mScrollView, new LayoutParams(match, match));
            mScrollView.addView(content, new LayoutParams(wrap, match));
        }

        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            content.addView((View) mIndicator, new LayoutParams(match, match));
        }

        LinearLayout titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(mAdjustMode ? match : wrap, match));
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) mAdapter.getTitleView(context, i);
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, match, 1f)
                    : new LinearLayout.LayoutParams(wrap, match);
            titleContainer.addView(title, lp);
            mTitles.add(title);
        }
        if (mIndicator != null) {
            mIndicator.onTitlesProvided(mTitles);
        }
        onPageSelected(0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = mTitles.size();
        if (positionOffset > 0 && position + 1 < count) {
            ((IPagerTitleView) mTitles.get(position)).onLeave(position, count, positionOffset);
            ((IPagerTitleView) mTitles.get(position + 1)).onEnter(position + 1, count, positionOffset);
        } else {
            applySelection();
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset);
        }
    }

    public void onPageSelected(int position) {
        mSelected = position;
        applySelection();
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, 0);
        }
        // 滚动模式: keep the selected title in view.
        if (mScrollView != null && position >= 0 && position < mTitles.size()) {
            View title = mTitles.get(position);
            mScrollView.smoothScrollTo(title.getLeft() + title.getWidth() / 2 - mScrollView.getWidth() / 2, 0);
        }
    }

    private void applySelection() {
        int count = mTitles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitles.get(i);
            if (i == mSelected) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }
}
