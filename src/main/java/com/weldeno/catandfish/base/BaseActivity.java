/*
 * Shared Activity base: onCreate registers each Activity with ActivityUtils and onDestroy unbinds
 * ButterKnife and deregisters it, so the two calls bracket the Activity's life. The MvpView
 * callbacks turn messages and errors into short toasts and report connectivity from
 * ConnectivityManager. Both onError variants just show the message, and the loading methods do
 * nothing.
 */
package com.weldeno.catandfish.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.Unbinder;

import com.weldeno.catandfish.mvp.MvpView;
import com.weldeno.catandfish.utils.ActivityUtils;
import com.weldeno.catandfish.utils.CommonUtils;

/**
 * Activity基类：子类在 onCreate 里 setContentView、setUnBinder(ButterKnife.bind(this))、setUp()
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    // 在子类的 onCreate 继续之前就已赋值
    protected Context context;

    /**
     * Kept only so onDestroy can release the bound views; it stays null when a subclass never
     * calls setUnBinder, and onDestroy then skips unbinding.
     */
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivityUtils.addActivity(this);
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    protected abstract void setUp();

    @Override
    protected void onDestroy() {
        // Unbinding happens before super.onDestroy, and the field is cleared so the same Unbinder
        // is never unbound twice.
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        ActivityUtils.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(int resId) {
        showMessage(getString(resId));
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
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give false, and so does a network that
        // exists but is still connecting.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void hideKeyboard() {
        if (getCurrentFocus() != null) {
            CommonUtils.hideSoftInput(this, getCurrentFocus());
        }
    }

    // 各页面用自己的加载层(RelativeLayoutNoTouch)，这里不另弹加载框
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
