package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;

/**
 * The payment address arrives as a plain String, not as a bean.
 */
public interface OrderPayView extends BaseView {
    void showPayOrder(PayOrder payOrder);
    void showOrderDetail(OrderList.OrdersBean order);
    void showPayUrl(String payUrl);
}
