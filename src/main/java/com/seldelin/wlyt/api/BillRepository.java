/*
 * Posts a JSON request for a bill. RequestBuilder turns a request code and an empty parameter map
 * into a JSON string, which is wrapped as a request body and sent through postBill. The reply is
 * mapped by ResultMapper, passed through the shared schedulers and subscribed with a
 * CallbackObserver for the caller.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.bean.Bill;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BillRepository {

    private final ApiService apiService;

    @Inject
    public BillRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /** 加载账单详情 */
    public void loadBill(String billId, ResultCallback<Bill> callback) {
        String jsonStr = RequestBuilder.buildRequestBody(154, new HashMap<>());
        // The body is created with the application/json media type, so the string from
        // RequestBuilder is sent as JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr.toString());
        apiService.postBill(body)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
