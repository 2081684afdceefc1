/*
 * Fires onFragmentFirstVisible at most once per fragment instance by combining two flags.
 * Whichever comes second, setUserVisibleHint(true) or onViewCreated, triggers it, provided the
 * view exists at that moment. isFirstVisible is never reset, so a view recreated after
 * onDestroyView does not repeat the first load.
 */
package com.weldeno.catandfish.base;

import android.os.Bundle;
import android.view.View;

/**
 * 懒加载Fragment：onFragmentFirstVisible() 在第一次可见且视图已创建时调用一次。
 * 放在 ViewPager 里时可见性来自 setUserVisibleHint（可能早于 onCreateView）；
 * 直接 add 时 getUserVisibleHint() 一直为 true，视图创建后即调用。
 */
public abstract class BaseLazyloadFragment extends BaseFragment {

    private boolean isFirstVisible = true;
    /**
     * Cleared in onDestroyView, so a visibility hint that arrives while no view exists does not
     * start loading.
     */
    private boolean isViewCreated = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated) {
            checkFirstVisible();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        if (getUserVisibleHint()) {
            checkFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }

    private void checkFirstVisible() {
        if (isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
    }

    /**
     * 第一次可见，子类在这里开始首次加载数据
     */
    protected void onFragmentFirstVisible() {
    }
}
