/*
 * Creates a payment order through StoreOrderRequest and shows the returned PayOrder on
 * PayOrderView. On failure it only hides the view's progress indicator. The subscription joins the
 * inherited disposables, and both handlers skip the view when it has detached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;
import com.seldelin.wlyt.api.StoreOrderRequest;
import com.seldelin.wlyt.mvp.view.PayOrderView;
import com.seldelin.wlyt.callback.ResultCallback;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PayPresenter extends BasePresenter<PayOrderView, Void> {

    private final StoreOrderRequest payService;

    @Inject
    public PayPresenter(StoreOrderRequest payService) {
        this.payService = payService;
    }

    /**
     * All five values are ints passed through unchanged; amount is not converted or validated
     * here.
     */
    public void createPayOrder(int type, int num, int years, int payType, int amount) {

        // The arguments follow the API's order: type, num, years, payType, amount.
        payService.createStoreOrder(type, num, years, payType, amount, new ResultCallback<PayOrder>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(PayOrder data) {
                if (getView() == null) {
                    return;
                }
                getView().showPayOrder(data);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                // On error, hiding progress is the only response, so the view is not left showing
                // a loading state for a request that has ended.
                getView().hideProgress();
            }
        });
    }

}
