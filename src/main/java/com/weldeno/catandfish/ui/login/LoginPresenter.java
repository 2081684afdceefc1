/*
 * Login presenter that takes all behavior from BasePresenter and the login contract.
 */
package com.weldeno.catandfish.ui.login;

import com.weldeno.catandfish.mvp.BasePresenter;

public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V>
        implements LoginMvpPresenter<V> {
}
