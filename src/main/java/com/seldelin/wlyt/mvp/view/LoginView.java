/*
 * View contract with a LoginBean success callback and an error message callback specific to login.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.LoginBean;

public interface LoginView extends BaseView {
    void showLoginResult(LoginBean loginBean);
    void showLoginError(String msg);
}
