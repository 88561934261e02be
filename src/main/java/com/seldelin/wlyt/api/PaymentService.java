/*
 * Payment calls for an existing order: one lists the payment options offered for it, and the other
 * starts a payment of a chosen type. Both sign their map with the session's tid and token for a
 * gateway path that contains the order id. Both then pass the ApiService result through
 * ResultMapper and the shared schedulers to the callback.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.RePayMethod;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PaymentService {
    private final ApiService apiService;

    @Inject
    public PaymentService(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getRePayMethods(String orderId, ResultCallback<RePayMethod> callback) {
        Map<String, String> params = new HashMap<>();
        // The pay_types value is a fixed comma-separated string, sent unchanged on every call
        // whatever the order.
        params.put("pay_types", "1,2,3,4,6,7,9,10,12");
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", "/gateway/orders/" + orderId + "/payments");
        apiService.getOrderPayments(orderId, params).map(new ResultMapper<>()).compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(callback));
    }

    public void createPayment(String orderId, int payType, ResultCallback<PayOrder> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(payType));
        // The dealers value is the constant support on every call, alongside the caller's payType
        // under the key type.
        params.put("dealers", "support");
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "POST", "/gateway/pay/" + orderId);
        apiService.payOrder(orderId, params).map(new ResultMapper<>()).compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(callback));
    }
}
