/*
 * Asks for the payment result of one order. A map with no added entries is signed with the
 * session's tid and token for GET /v2/orders/{orderId}/pay_result, and the ApiService response
 * goes through ResultMapper and the shared schedulers to the callback.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.order.PayOrderState;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OrderPayStateService {

    private final ApiService apiService;

    @Inject
    public OrderPayStateService(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getPayResult(String orderId, ResultCallback<PayOrderState> callback) {
        Map<String, String> params = new HashMap<>();
        // No query values are added, so the signed map holds only what sign puts into it. The
        // orderId goes both into the signed path and into the getOrderPayResult call.
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", "/v2/orders/" + orderId + "/pay_result");
        apiService.getOrderPayResult(String.valueOf(orderId), params).map(new ResultMapper<>()).compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(callback));
    }
}
