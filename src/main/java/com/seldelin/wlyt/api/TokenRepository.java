/*
 * Loads paged token lists for four kinds of parent record: purchased shelves plans, platform
 * orders, warehouse orders and transfer orders. Each method puts page and perPage into a map as
 * strings and signs it with the UserSession tid and token, the verb GET and a path naming the
 * parent id. It then sends the signed map to the matching ApiService call, maps the reply with
 * ResultMapper, applies the shared schedulers and delivers the result through a CallbackObserver.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.business.TransferTokenList;
import com.seldelin.wlyt.mvp.bean.token.OutTokenList;
import com.seldelin.wlyt.mvp.bean.token.TokenCancelList;
import com.seldelin.wlyt.mvp.bean.token.TokenList;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TokenRepository {

    private final ApiService apiService;

    @Inject
    public TokenRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /** 分页加载已购上架计划下的 token 列表 */
    public void listShelvesTokens(String shelvesPlanId, int page, int perPage, ResultCallback<TokenList> callback) {
        // A new map is made per call, so no parameters carry over between requests.
        Map<String, String> params = new HashMap<>();
        // Numbers are sent as text, so page 2 with perPage 20 becomes "2" and "20".
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        // The signed path embeds shelvesPlanId, the same id passed to getPurchasedTokens, so both
        // refer to one plan.
        Map<String, String> signedParams = RequestSigner.sign(
                UserSession.getTid(), UserSession.getToken(), params, "GET",
                "/v1/purchased_shelves_plans/" + shelvesPlanId + "/tokens");
        apiService.getPurchasedTokens(shelvesPlanId, signedParams)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /** 分页加载平台订单下的 token 列表 */
    public void listPlatformOrderTokens(String platformOrderId, int page, int perPage, ResultCallback<TokenCancelList> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        // This path is under /v2 while the other three lists use /v1. Keep it in step with
        // getPlatformOrderTokens if either one changes.
        Map<String, String> signedParams = RequestSigner.sign(
                UserSession.getTid(), UserSession.getToken(), params, "GET",
                "/v2/platform_orders/" + platformOrderId + "/tokens");
        apiService.getPlatformOrderTokens(platformOrderId, signedParams)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /** 分页加载仓库订单下的 token 列表 */
    public void listWarehouseTokens(String warehouseOrderId, int page, int perPage, ResultCallback<OutTokenList> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        // The same pattern with the warehouse order id, replying with an OutTokenList.
        Map<String, String> signedParams = RequestSigner.sign(
                UserSession.getTid(), UserSession.getToken(), params, "GET",
                "/v1/warehouse_orders/" + warehouseOrderId + "/tokens");
        apiService.getWarehouseOrderTokens(warehouseOrderId, signedParams)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /** 分页加载转让订单下的 token 列表 */
    public void listTransferTokens(String transferOrderId, int page, int perPage, ResultCallback<TransferTokenList> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        // The same pattern with the transfer order id, replying with a TransferTokenList.
        Map<String, String> signedParams = RequestSigner.sign(
                UserSession.getTid(), UserSession.getToken(), params, "GET",
                "/v1/transfer_orders/" + transferOrderId + "/tokens");
        apiService.getTransferOrderTokens(transferOrderId, signedParams)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
