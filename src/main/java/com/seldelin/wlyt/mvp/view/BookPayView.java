/*
 * View contract that receives a BookOrder, a BookPayOrder, or an untyped Object result that the
 * view must cast itself.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.order.BookOrder;
import com.seldelin.wlyt.mvp.bean.order.BookPayOrder;

public interface BookPayView extends BaseView {
    void showBookOrder(BookOrder order);
    void showBookObject(Object object);
    void showBookPayOrder(BookPayOrder payOrder);
}
