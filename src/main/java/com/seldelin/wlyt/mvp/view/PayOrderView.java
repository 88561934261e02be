/*
 * View contract that receives a PayOrder result for display.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;

public interface PayOrderView extends BaseView {
    void showPayOrder(PayOrder payOrder);
}
