package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;

/**
 * The cancel result arrives as a plain String, not as a bean; it is null when the cancel failed.
 */
public interface OrderPayView extends BaseView {
    void showPayOrder(PayOrder payOrder);
    void showOrderDetail(OrderList.OrdersBean order);
    void showCancelResult(String result);
}
