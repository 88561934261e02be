/*
 * Loads transfer history and transfer statistics as pages. Both methods sign page, perPage and a
 * sinaFlag taken from UserSession.getUserFrom() with the session tid and token, then hand the
 * ResultMapper output to a ResultCallback. Only the history call can add a transferMarketNo
 * filter.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.business.RecordPriceList;
import com.seldelin.wlyt.mvp.bean.business.TransferRecordList;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TransferRecordApi {
    private final ApiService api;

    @Inject
    public TransferRecordApi(ApiService api) {
        this.api = api;
    }

    /**
     * Signs a GET to /v1/transfer_orders/history and delivers a TransferRecordList.
     */
    public void loadTransferRecords(int page, int perPage, String transferMarketNo, final ResultCallback<TransferRecordList> callback) {
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("page", String.valueOf(page));
        reqMap.put("perPage", String.valueOf(perPage));
        // transferMarketNo is added only when StringUtils.isNotEmpty accepts it; otherwise the key
        // is left out of both the request and the signature.
        if (StringUtils.isNotEmpty(transferMarketNo)) {
            reqMap.put("transferMarketNo", transferMarketNo);
        }
        // The user-from value is read from UserSession on each call and sent as its decimal
        // string.
        reqMap.put("sinaFlag", String.valueOf(UserSession.getUserFrom()));
        Map<String, String> paramsMap = RequestSigner.signParams(UserSession.getTid(), UserSession.getToken(), reqMap, "GET", "/v1/transfer_orders/history");
        api.getTransferOrderHistory(paramsMap)
                .map(new ResultMapper<TransferRecordList>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Uses the same paging and sinaFlag as loadTransferRecords, but signs against
     * /v1/transfer_orders/statistics and delivers a RecordPriceList.
     */
    public void loadRecordStatistics(int page, int perPage, final ResultCallback<RecordPriceList> callback) {
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("page", String.valueOf(page));
        reqMap.put("perPage", String.valueOf(perPage));
        reqMap.put("sinaFlag", String.valueOf(UserSession.getUserFrom()));
        Map<String, String> paramsMap = RequestSigner.signParams(UserSession.getTid(), UserSession.getToken(), reqMap, "GET", "/v1/transfer_orders/statistics");
        api.getTransferOrderStatistics(paramsMap)
                .map(new ResultMapper<RecordPriceList>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
