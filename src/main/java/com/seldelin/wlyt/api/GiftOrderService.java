/*
 * Gift order requests: listing sent or received gift orders page by page, listing the activated
 * received ones, and cancelling one. Each method builds a parameter map and signs it with the
 * session's tid and token for the verb and path it calls. It then subscribes a CallbackObserver
 * around the caller's callback after the shared scheduler transformer. The two list calls also map
 * through ResultMapper, while cancel passes the response on unmapped.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.give.GiveDetail;
import com.seldelin.wlyt.mvp.bean.give.GiveList;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GiftOrderService {
    private final ApiService apiService;

    @Inject
    public GiftOrderService(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getGiftOrders(int type, int page, int perPage, int state, ResultCallback<GiveList> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        // A state of -1 means no state filter, so the key is left out of the signed map. Any other
        // value, including 0, is sent.
        if (state != -1) {
            params.put("state", String.valueOf(state));
        }
        // type 0: sent gift orders, type 1: received gift orders
        Observable observable = null;
        // The type picks both the path handed to sign and the ApiService method, so the two stay
        // paired. For example, type 1 signs /v1/receiver_gift_orders and calls
        // getReceiverGiftOrders.
        if (type == 0) {
            params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", "/v1/gift_orders");
            observable = apiService.getGiftOrders(params);
        } else if (type == 1) {
            params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", "/v1/receiver_gift_orders");
            observable = apiService.getReceiverGiftOrders(params);
        }
        observable.map(new ResultMapper<>()).compose(RxSchedulers.applySchedulers()).subscribe(new CallbackObserver(callback));
    }

    public void getActivatedGiftOrders(ResultCallback<List<GiveDetail>> callback) {
        Map params = new HashMap<>();
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", "/v1/receiver_gift_orders/activated");
        apiService.getActivatedGiftOrders(params).map(new ResultMapper<>()).compose(RxSchedulers.applySchedulers()).subscribe(new CallbackObserver(callback));
    }

    public void cancelGiftOrder(String id, ResultCallback<BaseBean> callback) {
        Map params = new HashMap<>();
        // The id goes both into the path given to sign and into the cancelGiftOrder call. With no
        // ResultMapper step, the callback gets the response as ApiService emits it.
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "PUT", "/v1/gift_orders/" + id + "/cancel");
        apiService.cancelGiftOrder(id,params).compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(callback));
    }
}
