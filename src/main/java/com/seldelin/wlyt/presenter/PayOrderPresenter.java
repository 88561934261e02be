/*
 * Queries the payment state of a partner order and reports it to a PayOrderStateView:
 * success(result) when a result arrives, and fail() followed by showMsg on error.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.OrderPayStateService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.order.PayOrderState;
import com.seldelin.wlyt.mvp.view.PayOrderStateView;
import com.seldelin.wlyt.callback.ResultCallback;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class PayOrderPresenter extends BasePresenter<PayOrderStateView, Void>
 {

    private final OrderPayStateService orderPayStateService;

    @Inject
    public PayOrderPresenter(OrderPayStateService orderPayStateService) {
        this.orderPayStateService = orderPayStateService;
    }

    public void queryPayOrder(int partnerOrdersId) {
        // The int order id becomes its decimal string, so 1024 is sent as "1024", matching the
        // String parameter of getPayResult.
        orderPayStateService.getPayResult(String.valueOf(partnerOrdersId), new ResultCallback<PayOrderState>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(PayOrderState result) {
                if (getView() == null) {
                    return;
                }
                getView().success(result);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                // fail() runs before showMsg, so the view learns of the failure first and then
                // receives the message text; both calls are skipped when no view is attached.
                getView().fail();
                getView().showMsg(msg);
            }
        });

    }

}
