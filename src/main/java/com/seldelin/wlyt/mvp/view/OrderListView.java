/*
 * View contract with separate callbacks for an OrderList and a BookOrderList, so either kind can
 * be shown.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.order.BookOrderList;
import com.seldelin.wlyt.mvp.bean.order.OrderList;

public interface OrderListView extends BaseView {
    void showOrderList(OrderList orderList);
    void showBookOrderList(BookOrderList bookOrders);
}
