/*
 * Presenter contract for the login screen, adding nothing to the base presenter.
 */
package com.weldeno.catandfish.ui.login;

import com.weldeno.catandfish.mvp.MvpPresenter;

public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {

}
