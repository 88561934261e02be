/*
 * Fetches one page of pick-up orders. It builds string query parameters and signs them with the
 * session's tid and token for a GET on the pick-up order path. The call's stream then goes through
 * ResultMapper and the shared schedulers to an observer that reports to the caller's
 * ResultCallback.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpList;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PickUpRepository2 {
    private final ApiService api;

    @Inject
    public PickUpRepository2(ApiService api) {
        this.api = api;
    }

    public void loadPickUpList(int page, int perPage, int state, final ResultCallback<PickUpList> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        if (state != -1) {// -1 sends no state filter; state 3 also filters on verifyState 0
            params.put("state", String.valueOf(state));
            if (state == 3) {
                params.put("verifyState", String.valueOf(0));
            }
        }
        // The map that sign returns replaces params and is the one sent, so the method and path
        // given here must match the request made below.
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", "/v1/pickup_orders");
        api.getPickupOrders(params)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
