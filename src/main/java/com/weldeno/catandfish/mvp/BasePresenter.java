/*
 * Holds the attached view between onAttach and onDetach; after onDetach mMvpView is null, so
 * subclasses must check it before use.
 */
package com.weldeno.catandfish.mvp;

/**
 * 描述：Presenter基类，保存所绑定的View
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    protected V mMvpView;

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        mMvpView = null;
    }
}
