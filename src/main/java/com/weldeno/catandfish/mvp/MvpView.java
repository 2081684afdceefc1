/*
 * Lists what a presenter may ask of its screen: show messages or errors as text or resource ids,
 * check the network, hide the keyboard, and switch among loading, normal, error and empty views.
 */
package com.weldeno.catandfish.mvp;

/**
 * 描述：MVP基类
 */
public interface MvpView {

    void showMessage(String message);

    void showMessage(int resId);

    void onError(String message);

    void onError(int resId);

    boolean isNetworkConnected();

    void hideKeyboard();

    void showLoading();

    void hideLoading();

    void showLoadingView();

    void showNormalView();

    void showErrorView();

    void showEmptyView();

}
