/*
 * Fetches one asset history record by numeric id and pages through the history list. Each call
 * signs its parameters and path with the session credentials, calls ApiService, and delivers the
 * mapped, scheduled result to a ResultCallback.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.TokenFLowDetail;
import com.seldelin.wlyt.mvp.bean.TokenFLowList;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AssetHistoryApi {

    private final ApiService apiService;

    @Inject
    public AssetHistoryApi(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * An empty parameter map is signed, so the id is carried only by requestPath (42 gives
     * "/v1/asset_historys/42"). The same id is also passed to the service as text.
     */
    public void getAssetHistory(int id, ResultCallback<TokenFLowDetail> callback) {
        String method = "GET";
        Map<String, String> params = new HashMap<>();
        String requestPath = "/v1/asset_historys/" + id;
        Map<String, String> headers = RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.getAssetHistoryDetail(String.valueOf(id), headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }

    public void getAssetHistoryList(int historyType, int page, int perPage, ResultCallback<TokenFLowList> callback) {
        String method = "GET";
        Map<String, String> params = new HashMap<>();
        // -1 means no type filter: with historyType -1, page 2 and perPage 20, only page and
        // perPage are signed. Any other value, including 0, adds "type".
        if (historyType != -1) {
            params.put("type", String.valueOf(historyType));
        }
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        String requestPath = "/v1/asset_historys";
        Map<String, String> headers = RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.getAssetHistories(headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }
}
