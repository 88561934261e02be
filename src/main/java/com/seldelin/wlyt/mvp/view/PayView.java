/*
 * View contract for payment. It gets an Order, an AliOrder, a text message, and a no-argument
 * signal when payment starts.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.pay.AliOrder;
import com.seldelin.wlyt.mvp.bean.pay.Order;

public interface PayView extends BaseView {
    void showOrder(Order order);

    void onPayStart();

    void showAliOrder(AliOrder aliOrder);

    void showPayMessage(String payMessage);
}
