/*
 * Handles an order's payment steps through OrderPayRequest: payWithPassword pays with a password
 * and payType, createAliOrder requests an AliOrder for the given ids, amount and payType, and
 * loadOrder fetches the Order itself. Each success goes to its own view method (onPayStart,
 * showAliOrder or showOrder), while every failure message goes to showPayMessage. Callbacks test
 * getView before touching the view, because the reply can arrive after the view is detached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.OrderPayRequest;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.pay.AliOrder;
import com.seldelin.wlyt.mvp.bean.pay.Order;
import com.seldelin.wlyt.mvp.bean.pay.PayReceipt;
import com.seldelin.wlyt.mvp.view.PayView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class PayOrderPresenter2 extends BasePresenter<PayView, String> {
    private final OrderPayRequest api;

    @Inject
    public PayOrderPresenter2(OrderPayRequest api) {
        this.api = api;
    }

    public void payWithPassword(String password, String orderId, int payType) {
        // The callback is typed for a List of PayReceipt, and a success of any size, an empty list
        // included, leads to onPayStart.
        api.payOrderWithPassword(password, orderId, payType, new ResultCallback<List<PayReceipt>>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<PayReceipt> receipts) {
                if (getView() == null) {
                    return;
                }

                getView().onPayStart();
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                // The server or transport message goes straight to showPayMessage, the same
                // channel the other two requests use.
                getView().showPayMessage(msg);
            }
        });
    }

    /**
     * Requests a payment order for the given pay type and hands the result to showAliOrder.
     */
    public void createAliOrder(String orderId, String otherOrderId, int thirdAmount, String payType) {
        // Unlike in payWithPassword, payType here is a String and is passed to the api as given.
        api.createAliPayOrder(orderId, otherOrderId, thirdAmount, payType, new ResultCallback<AliOrder>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(AliOrder aliOrder) {
                // This is the same guard as in the other callbacks, written as a positive test
                // instead of an early return.
                if (getView() != null) {
                    getView().showAliOrder(aliOrder);
                }
            }

            @Override
            public void onError(String msg) {
                if (getView() != null) {
                    getView().showPayMessage(msg);
                }
            }
        });
    }

    public void loadOrder(String orderId) {
        api.getOrder(orderId, new ResultCallback<Order>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(Order order) {
                if (getView() == null) {
                    return;
                }
                getView().showOrder(order);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                getView().showPayMessage(msg);
            }
        });
    }
}
