/*
 * Fragment counterpart of BaseActivity: when the host is a BaseActivity, messages, keyboard hiding
 * and the network check are handed to it. Otherwise messages fall back to a plain toast, the
 * network check returns false and keyboard hiding does nothing. Unlike BaseActivity it never sets
 * context itself, so subclasses must assign it before they use it.
 */
package com.weldeno.catandfish.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import butterknife.Unbinder;

import com.weldeno.catandfish.mvp.MvpView;

/**
 * Fragment基类：子类在 onCreateView 里赋值 context、setUnBinder(ButterKnife.bind(this, view))、setUp(view)
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    protected Context context;

    private Unbinder mUnBinder;

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    protected abstract void setUp(View view);

    @Override
    public void onDestroy() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        super.onDestroy();
    }

    /**
     * 宿主是 BaseActivity 时交给它处理
     */
    private BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    @Override
    public void showMessage(String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().showMessage(message);
        } else if (getActivity() != null && message != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(int resId) {
        // getString needs an attached Activity, so while detached the whole call is skipped and
        // nothing is shown.
        if (getActivity() != null) {
            showMessage(getString(resId));
        }
    }

    @Override
    public void onError(String message) {
        showMessage(message);
    }

    @Override
    public void onError(int resId) {
        showMessage(resId);
    }

    @Override
    public boolean isNetworkConnected() {
        // A detached fragment, or one hosted by an Activity that is not a BaseActivity, reports no
        // network.
        return getBaseActivity() != null && getBaseActivity().isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideKeyboard();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
