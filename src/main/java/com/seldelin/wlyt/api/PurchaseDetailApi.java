/*
 * Fetches detail for a purchased shelves plan or a platform order by id. Both methods sign an
 * empty parameter map together with the session tid and token, the method and a path that embeds
 * the id. They then unwrap the reply with ResultMapper.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.token.SkusDetail;
import com.seldelin.wlyt.mvp.bean.token.SkusDetailForOrder;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 获取货架购买详情
 */

public class PurchaseDetailApi {

    private final ApiService repository;

    @Inject
    public PurchaseDetailApi(ApiService repository){
        this.repository = repository;
    }

    public void getPurchasedShelvesPlan(String skuId, ResultCallback<SkusDetail> callback){
        Map<String, String> map = new HashMap<>();
        String method = "GET";
        // The id is appended to the path as given, so skuId 42 signs
        // /v2/purchased_shelves_plans/42; the same id is passed to the repository call.
        String path = "/v2/purchased_shelves_plans/" + skuId;

        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), map, method, path);
        repository.getSkusDetail(skuId, signedParam)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<SkusDetail>(callback));
    }

    /**
     * Uses the same id-in-path scheme as above, but against the platform order endpoint, and
     * yields SkusDetailForOrder.
     */
    public void getPlatformOrder(String skuId, ResultCallback<SkusDetailForOrder> callback){
        Map<String, String> map = new HashMap<>();
        String method = "GET";
        String path = "/v1/platform_orders/" + skuId;

        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), map, method, path);
        repository.getPlatformOrder(skuId, signedParam)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<SkusDetailForOrder>(callback));
    }
}
