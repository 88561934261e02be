/*
 * View contract through which an AuthCode result reaches the view.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.AuthCode;

public interface AuthCodeView extends BaseView {
    void showAuthCode(AuthCode authCode);
}
