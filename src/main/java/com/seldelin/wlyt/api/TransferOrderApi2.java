/*
 * Loads a page of transfer orders, optionally filtered by state, through a signed GET to
 * /v1/transfer_orders. It passes the unwrapped TransferOrderList to a ResultCallback.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderList;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TransferOrderApi2 {
    private final ApiService api;

    @Inject
    public TransferOrderApi2(ApiService api) {
        this.api = api;
    }

    public void loadTransferOrders(int page, int perPage, int state, ResultCallback<TransferOrderList> callback){
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("page",String.valueOf(page));
        reqMap.put("perPage",String.valueOf(perPage));
        //-2表示为全部
        if (state != -2) {
            reqMap.put("state",String.valueOf(state));
        }
        // Signing happens after the optional state is added, so the state key, when present, is
        // among the signed parameters.
        Map<String,String> paramsMap = RequestSigner.signParams(UserSession.getTid(),UserSession.getToken(), reqMap,"GET", "/v1/transfer_orders");
        api.getTransferOrders(paramsMap)
                .map(new ResultMapper<TransferOrderList>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
