/*
 * Looks up a transfer-market listing and a transfer order, and cancels either kind of order. All
 * four methods sign an empty parameter map with the session credentials, the HTTP method and a
 * path built from the given number. They then call ApiService with that number and the headers.
 * The two lookups map responses through ResultMapper. The two cancellations skip it and hand the
 * service's response to the callback as a BaseBean after the RxSchedulers transform.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderItem;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TransferOrderApi {

    private final ApiService apiService;

    @Inject
    public TransferOrderApi(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getMarketSku(String marketSkuNo, ResultCallback<MarketSku> callback) {
        String method = "GET";
        Map<String, String> params = new HashMap<>();
        // marketSkuNo is used as the listing number in the path, e.g. "M3" gives
        // "/v1/transfer_market_orders/M3".
        String requestPath = "/v1/transfer_market_orders/" + marketSkuNo;
        Map<String, String> headers = RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.getTransferMarketOrder(marketSkuNo, headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }

    public void getTransferOrder(String transferOrderNo, ResultCallback<TransferOrderItem> callback) {
        String method = "GET";
        Map<String, String> params = new HashMap<>();
        String requestPath = "/v1/transfer_orders/" + transferOrderNo;
        Map<String, String> headers = RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.getTransferOrderItem(transferOrderNo, headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Cancellation is a POST with nothing but the path signed, e.g. "T1" gives
     * "/v1/transfer_orders/T1/cancel".
     */
    public void cancelTransferOrder(String transferOrderNo, ResultCallback<BaseBean> callback) {
        String method = "POST";
        Map<String, String> params = new HashMap<>();
        String requestPath = "/v1/transfer_orders/" + transferOrderNo + "/cancel";
        Map<String, String> headers = RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        // No ResultMapper step here, so the callback receives the BaseBean as the service returns
        // it.
        apiService.cancelTransferOrder(transferOrderNo, headers)
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }

    public void cancelMarketOrder(String transferMarketNo, ResultCallback<BaseBean> callback) {
        String method = "POST";
        Map<String, String> params = new HashMap<>();
        // Market listings are cancelled under the same "/v1/transfer_market_orders/" prefix that
        // getMarketSku reads from, with "/cancel" appended.
        String requestPath = "/v1/transfer_market_orders/" + transferMarketNo + "/cancel";
        Map<String, String> headers = RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.cancelTransferMarketOrder(transferMarketNo, headers)
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }
}
