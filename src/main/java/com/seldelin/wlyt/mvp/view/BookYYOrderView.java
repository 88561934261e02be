/*
 * View contract that receives one BookYYOrderList holding the orders to show.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.order.BookYYOrderList;

public interface BookYYOrderView extends BaseView {
    void showBookYYOrders(BookYYOrderList bookYYOrders);
}
