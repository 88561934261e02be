/*
 * View contract that receives a GiveOrderDetail and, separately, a VerifyPhone result, each
 * through its own callback.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.bean.give.GiveOrderDetail;

public interface GiveOrderView extends BaseView {
    void showGiveOrderDetail(GiveOrderDetail giveOrderDetail);
    void showGiveVerifyPhone(VerifyPhone verifyPhone);
}
