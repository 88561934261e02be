/*
 * Lists transfer-market orders, either the whole market or only the session user's own. Each call
 * signs paging and filter parameters with the session credentials and calls ApiService with just
 * the signed headers. Results pass through ResultMapper and RxSchedulers to the caller's
 * ResultCallback.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.business.MarketSkuList;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 转让市场接口
 */
public class MarketSkuApi {

    private final ApiService apiService;

    @Inject
    public MarketSkuApi(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getMarketSkuList(int page, int perPage, int priceSort, ResultCallback<MarketSkuList> callback) {
        String method = "GET";
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        // -1 leaves the list without a price sort: priceSort 1 adds "priceSort"="1", while -1
        // leaves the key out of what is signed.
        if (priceSort != -1) {
            params.put("priceSort", String.valueOf(priceSort));
        }
        // sinaFlag is read from UserSession on every call and is always signed, whatever the
        // caller's arguments are.
        params.put("sinaFlag", String.valueOf(UserSession.getSinaFlag()));
        String requestPath = "/v1/transfer_market_orders";
        Map<String, String> headers = RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.getTransferMarketOrders(headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }


    public void getOwnMarketSkuList(int page, int perPage, int state, ResultCallback<MarketSkuList> callback) {
        String method = "GET";
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        // Here the no-filter value is -3, not -1. So state -1 is sent as a real filter value, and
        // only -3 drops the "state" key.
        if (state != -3) {
            params.put("state", String.valueOf(state));
        }
        String requestPath = "/v1/transfer_market_orders/own";
        Map<String, String> headers = RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.getOwnTransferMarketOrders(headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }
}
