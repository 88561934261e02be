/*
 * Queries the v3 purchased shelves plan endpoints for an expiring token count and a warehouse
 * charge, handing each unwrapped bean to a ResultCallback. Both methods sign their fields with the
 * session tid and token, the method name and the path. Each sends the signed map through the
 * injected ApiService, and RxSchedulers sets the threads before a CallbackObserver is subscribed.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.storagetokens.AmountOutTokens;
import com.seldelin.wlyt.mvp.bean.storagetokens.OutTokensNum;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class StorageTokenApi {

    /**
     * The one field; both requests go through it.
     */
    private final ApiService api;

    @Inject
    public StorageTokenApi(ApiService api) {
        this.api = api;
    }


    /**
     * 查询提货券到期件数
     */
    public void getExpireTokenNum(final ResultCallback<OutTokensNum> callback) {

        // Sends no fields; the empty map is still signed together with the GET method and the
        // path.
        HashMap<String, String> params = new HashMap<>();
        String method = "GET";
        String url = "/v3/purchased_shelves_plans/expire_token_num";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        api.getExpireTokenNum(signatureParams)
                .map(new ResultMapper<OutTokensNum>())
                .compose(RxSchedulers.<OutTokensNum>applySchedulers())
                .subscribe(new CallbackObserver<OutTokensNum>(callback));

    }


    /**
     * 获取仓储件数费用
     *
     * @param type         仓储类型
     * @param num          仓储件数
     * @param years        仓储时长
     */
    public void getWarehouseAmount(int type, int num, int years, final ResultCallback<AmountOutTokens> callback) {
        Map<String, String> params = new HashMap<>();
        // type and num are sent as decimal strings. Nothing here checks their range, so zero or
        // negative values go to the server unchanged.
        params.put("type", String.valueOf(type));
        params.put("num", String.valueOf(num));
        // years is sent under the key "years" exactly as given, with no conversion applied
        // here.
        params.put("years", String.valueOf(years));
        String method = "GET";
        String url = "/v3/purchased_shelves_plans/warehouse_amount";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        // ResultMapper unwraps the reply to AmountOutTokens before the callback sees it.
        api.getWarehouseAmount(signatureParams)
                .map(new ResultMapper<AmountOutTokens>())
                .compose(RxSchedulers.<AmountOutTokens>applySchedulers())
                .subscribe(new CallbackObserver<AmountOutTokens>(callback));

    }


}
