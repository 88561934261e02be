/*
 * Retrieves the logistics entries of one pickup order. It signs an empty parameter map with GET
 * and the order's path, then asks ApiService for the entries using the same pickupNo and the
 * signed headers. The list reaches the callback after ResultMapper and the RxSchedulers transform.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.pickup.LogisticsItem;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PickupLogisticsApi {

    private final ApiService apiService;

    @Inject
    public PickupLogisticsApi(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getPickupLogistics(String pickupNo, ResultCallback<List<LogisticsItem>> callback) {
        String method = "GET";
        Map<String, String> params = new HashMap<>();
        // pickupNo is concatenated unchanged, so "P5" yields "/v1/pickup_orders/P5/logistics".
        String requestPath = "/v1/pickup_orders/" + pickupNo + "/logistics";
        Map<String, String> headers = RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.getPickupLogistics(pickupNo, headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }
}
