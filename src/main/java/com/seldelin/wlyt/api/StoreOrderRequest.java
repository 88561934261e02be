/*
 * Creates a storage order. Five int fields are converted to strings, signed with the session
 * values and posted to the v4 store-order endpoint, and the ResultMapper output reaches the caller
 * as a PayOrder through the callback.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class StoreOrderRequest {
    private final ApiService apiService;

    @Inject
    public StoreOrderRequest(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 创建存储订单
     */
    public void createStoreOrder(int type, int num, int years, int payType, int amount,
                                 ResultCallback<PayOrder> callback) {
        // Keys mostly match the parameter names, but payType goes out as pay_type. Example: num 2
        // and years 1 are sent as "2" and "1".
        Map<String, String> params = new HashMap<>();
        params.put("num", String.valueOf(num));
        params.put("years", String.valueOf(years));
        params.put("type", String.valueOf(type));
        params.put("pay_type", String.valueOf(payType));
        params.put("amount", String.valueOf(amount));
        String TS = UserSession.getTid();
        String SG = UserSession.getToken();
        Map<String, String> signedParams = RequestSigner.sign(TS, SG, params, "POST", "/v4/orders/store_order/create");
        apiService.createStoreOrder(signedParams)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
