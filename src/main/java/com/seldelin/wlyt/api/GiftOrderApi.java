/*
 * Requests gift-order data through signed ApiService calls and reports results to a
 * ResultCallback. Each request signs an empty parameter map with the session tid and token, the
 * HTTP method, and a path that embeds giftOrderId. The signed path must therefore match the
 * endpoint the call actually reaches.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.give.GiveDetail;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GiftOrderApi {
    private final ApiService api;

    @Inject
    public GiftOrderApi(ApiService api) {
        this.api = api;
    }

    public void confirmGiftReceipt(String giftOrderId, final ResultCallback<BaseBean> callback) {

        Map<String, String> reqMap = new HashMap<>();
        // This is a POST to the receipt path, and the response reaches the callback without a
        // ResultMapper step.
        Map<String, String> paramsMap = RequestSigner.signParams(UserSession.getTid(), UserSession.getToken(), reqMap, "POST", "/v1/receiver_gift_orders/" + giftOrderId + "/receipt");
        api.confirmGiftReceipt(giftOrderId, paramsMap)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 赠送详情
     */
    public void loadGiftDetail(int type, String giftOrderId, final ResultCallback<GiveDetail> callback) {

        // The Observable is left raw so that either detail endpoint can be assigned before the
        // shared mapping chain runs.
        Observable detailObservable=null;
        Map<String, String> reqMap = new HashMap<>();
        // type 0 signs /v1/gift_orders/{id} and calls getGiftOrderDetail. type 1 signs
        // /v1/receiver_gift_orders/{id} and calls getGiftReceiverDetail.
        if(type == 0){
            Map<String, String> paramsMap = RequestSigner.signParams(UserSession.getTid(), UserSession.getToken(), reqMap, "GET", "/v1/gift_orders/" + giftOrderId);
            detailObservable = api.getGiftOrderDetail(giftOrderId, paramsMap);
        }else if(type == 1){
            Map<String, String> paramsMap = RequestSigner.signParams(UserSession.getTid(), UserSession.getToken(), reqMap, "GET", "/v1/receiver_gift_orders/" + giftOrderId);
            detailObservable = api.getGiftReceiverDetail(giftOrderId, paramsMap);
        }

        // ResultMapper is typed explicitly so the unwrapped response reaches the callback as a
        // GiveDetail.
        detailObservable.map(new ResultMapper<GiveDetail>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
