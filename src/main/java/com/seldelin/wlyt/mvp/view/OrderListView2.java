/*
 * View contract that receives either an OrderList or a single nested OrderBean for detail display.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.order.OrderList;

public interface OrderListView2 extends BaseView {
    void showOrders(OrderList orderList);

    void showOrderDetail(OrderList.OrdersBean.OrderBean order);
}
