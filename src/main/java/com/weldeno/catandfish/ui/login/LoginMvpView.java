/*
 * View contract for the login screen, adding nothing to the base view.
 */
package com.weldeno.catandfish.ui.login;

import com.weldeno.catandfish.mvp.MvpView;

public interface LoginMvpView extends MvpView {

}
