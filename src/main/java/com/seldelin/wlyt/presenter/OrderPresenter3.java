/*
 * Loads a store's order list and single-order details through OrderApi2 and shows them on
 * OrderListView2. Each call registers its subscription in the inherited disposables, and success
 * handlers skip the view when it has detached. The two requests are independent and can run in any
 * order.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.api.OrderApi2;
import com.seldelin.wlyt.mvp.view.OrderListView2;
import com.seldelin.wlyt.callback.ResultCallback;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderPresenter3 extends BasePresenter<OrderListView2, Void> {

    private final OrderApi2 orderService;

    @Inject
    public OrderPresenter3(OrderApi2 orderService) {
        this.orderService = orderService;
    }

    /**
     * page, perPage and state are forwarded without any checks.
     */
    public void loadOrderList(int page, int perPage, int state) {
        // Arguments reach the API in the order page, perPage, state, which matches the
        // method signature.
        orderService.getStoreOrders(page, perPage, state, new ResultCallback<OrderList>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(OrderList list) {
                if (getView() == null) {
                    return;
                }
                getView().showOrders(list);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * The detail arrives as OrderList.OrdersBean.OrderBean, a type nested inside the list bean,
     * and is handed to showOrderDetail.
     */
    public void loadOrderDetail(String orderId) {
        orderService.getStoreOrder(orderId, new ResultCallback<OrderList.OrdersBean.OrderBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(OrderList.OrdersBean.OrderBean order) {
                if (getView() == null) {
                    return;
                }
                getView().showOrderDetail(order);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
