/*
 * Loads a gift order's details and confirms receipt of a gift through GiftOrderApi. loadGiveDetail
 * passes the GiveDetail to showGiveDetail, and confirmGive reads the code inside the BaseBean
 * reply to choose between onGiftReceived and an error message. Subscriptions go to the inherited
 * disposables, and every view call is guarded by a null check on getView.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.GiftOrderApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.give.GiveDetail;
import com.seldelin.wlyt.mvp.view.GiveDetailView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GivePresenter2 extends BasePresenter<GiveDetailView, Void> {
    private final GiftOrderApi api;

    @Inject
    public GivePresenter2(GiftOrderApi api) {
        this.api = api;
    }

    /**
     * type selects sent or received gift orders and orderId the gift order. Both go to the api
     * unchanged.
     */
    public void loadGiveDetail(int type, String orderId) {
        api.loadGiftDetail(type, orderId, new ResultCallback<GiveDetail>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(GiveDetail detail) {
                if (getView() == null) {
                    return;
                }
                getView().showGiveDetail(detail);
            }

            // A failed detail request leaves the view as it was, and nothing is shown.
            @Override
            public void onError(String msg) {
            }
        });
    }

    public void confirmGive(String orderId) {
        // A reply that arrives through onSuccess can still carry a failure code, so the outcome
        // depends on the code in the BaseBean and not only on which callback runs.
        api.confirmGiftReceipt(orderId, new ResultCallback<BaseBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(BaseBean detail) {
                if (getView() == null) {
                    return;
                }
                // Success here is errorCode 200, which calls onGiftReceived.
                // Any other code shows the server's error text.
                if (detail.errorCode == 200) {
                    getView().onGiftReceived();
                } else {
                    getView().showMsg(detail.error);
                }
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                // Transport failures reach the view as msg, through the same showMsg route as the
                // server text for codes other than 200.
                getView().showMsg(msg);
            }
        });
    }
}
