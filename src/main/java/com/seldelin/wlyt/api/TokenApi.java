/*
 * Fetches pages of the user's tokens and of purchased shelves plans, each as a SkusList handed to
 * a ResultCallback. Both methods put page and perPage into the field map and sign it with the
 * session tid and token, the GET method and the path. Each then sends the signed map through the
 * injected ApiService, unwraps the reply with ResultMapper and delivers it through a
 * CallbackObserver.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.token.SkusList;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 提货券api
 */

public class TokenApi {

    private final ApiService api;

    @Inject public TokenApi(ApiService api) {
        this.api = api;
    }

    public void getActiveTokens(int pageNum, int pageSize, int type, int state,
                                final ResultCallback<SkusList> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNum));
        params.put("perPage", String.valueOf(pageSize));
        // The type argument is sent under the key scene.
        params.put("scene",String.valueOf(type));
        String method = "GET";
        String url = "/v2/purchased_shelves_plans/active_tokens";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        api.getActiveTokens(signatureParams)
                .map(new ResultMapper<SkusList>())
                .compose(RxSchedulers.<SkusList>applySchedulers())
                .subscribe(new CallbackObserver<SkusList>(callback));
    }

    public void getPurchasedShelvesPlans(int pageNum, int pageSize, final ResultCallback<SkusList> callback){

        // Only the two paging fields are sent, to the v3 path, while getActiveTokens uses the v2
        // path.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNum));
        params.put("perPage", String.valueOf(pageSize));
        String method = "GET";
        String url = "/v3/purchased_shelves_plans";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        api.getPurchasedShelvesPlans(signatureParams)
                .map(new ResultMapper<SkusList>())
                .compose(RxSchedulers.<SkusList>applySchedulers())
                .subscribe(new CallbackObserver<SkusList>(callback));

    }


}
