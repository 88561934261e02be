/*
 * View contract that receives a VerifyPhone result for display.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;

public interface PhoneVerifyView extends BaseView {
    void showVerifyPhone(VerifyPhone phone);
}
