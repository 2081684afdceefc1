/*
 * Contract for a presenter that is given its view through onAttach and lets go of it through
 * onDetach.
 */
package com.weldeno.catandfish.mvp;

/**
 * 描述：MVP基类
 */
public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();
}
