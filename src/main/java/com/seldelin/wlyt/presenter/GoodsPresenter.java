/*
 * Loads goods lists for a ShopView from two endpoints: loadGoods calls getSpotGoodsList and
 * loadGoodsV3 calls getShopGoods. Each method builds a parameter map and adds an encrypted form of
 * it. It then signs the whole map with the session tid and token for a GET on a fixed path and
 * sends it through ApiService. The response flows through ResultMapper, the RxSchedulers
 * schedulers and a CallbackObserver into a ResultCallback, which shows the data or the error
 * message when a view is attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.OnlineShopList;
import com.seldelin.wlyt.mvp.bean.ShopListV3;
import com.seldelin.wlyt.mvp.view.ShopView;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GoodsPresenter extends BasePresenter<ShopView, Void>
 {
    /**
     * Assigned only by the injected constructor; nothing in this class reassigns it.
     */
    ApiService service;

    @Inject
    public GoodsPresenter(ApiService service) {
        this.service = service;
    }

    public void loadGoods(int page, int per_page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(per_page));
        // The encrypted request is built while the map holds only page and perPage, so encryptKey
        // and encryptData are not part of their own input.
        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(params);
        params.put("encryptKey", encryptedRequest.getEncryptKey());
        params.put("encryptData", encryptedRequest.getEncryptData());

        String path = "/v2/spot/goods";
        // Signing happens after the encrypted fields are added, so the signed map has all four
        // entries. For page 2 and per_page 20 it holds page=2 and perPage=20, plus encryptKey and
        // encryptData.
        Map<String, String> map = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", path);
        service.getSpotGoodsList(map)
                .map(new ResultMapper<OnlineShopList>())
                .compose(RxSchedulers.<OnlineShopList>applySchedulers())
                .subscribe(new CallbackObserver<OnlineShopList>(new ResultCallback<OnlineShopList>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(OnlineShopList shopList) {
                        if (getView() != null) {
                            // Only the list inside OnlineShopList reaches the view, while
                            // loadGoodsV3 passes its whole ShopListV3.
                            getView().showShops(shopList.getList());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (getView() != null) {
                            getView().showMsg(msg);
                        }
                    }
                }));
    }

    public void loadGoodsV3(int page, int per_page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(per_page));
        // dealers=support is added before buildEncryptedRequest runs, so it is part of the map
        // handed to that call as well as of the signed map.
        params.put("dealers", "support");
        EncryptedRequest encryptedRequest = RequestBuilder
                .buildEncryptedRequest(params);
        params.put("encryptKey", encryptedRequest.getEncryptKey());
        params.put("encryptData", encryptedRequest.getEncryptData());

        String path = "/v3/goods";
        Map<String, String> map = RequestSigner.sign
                (UserSession.getTid(), UserSession.getToken(), params, "GET", path);
        service.getShopGoods(map)
                .map(new ResultMapper<ShopListV3>())
                .compose(RxSchedulers.<ShopListV3>applySchedulers())
                .subscribe(new CallbackObserver<ShopListV3>(new ResultCallback<ShopListV3>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(ShopListV3 shopList) {
                        if (getView() != null) {
                            getView().showShopList(shopList);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (getView() != null) {
                            getView().showMsg(msg);
                        }
                    }
                }));
    }

}
