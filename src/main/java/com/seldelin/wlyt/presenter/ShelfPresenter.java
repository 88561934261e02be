/*
 * Loads shelf and goods data and verifies shelf plans for ShelvesView through ApiService. Each
 * method builds a query map and a path, then passes them with the session's tid and token to
 * RequestSigner.sign to get signed headers. It calls the API with the id and those headers,
 * unwraps the response with ResultMapper, applies the shared schedulers and subscribes through
 * CallbackObserver. Both goods loaders wrap the returned Shop in a ShelvesInfo and pick the view
 * method from type. Every error is shown as a message.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.ClosePass;
import com.seldelin.wlyt.mvp.bean.ShelvesInfo;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.mvp.view.ShelvesView;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ShelfPresenter extends BasePresenter<ShelvesView, Void> {

    /**
     * Package-private and non-final, unlike the service fields of the other presenters here, so
     * code in this package can replace it after construction.
     */
    ApiService shelfService;

    @Inject
    public ShelfPresenter(ApiService shelfService) {
        this.shelfService = shelfService;
    }

    /**
     * type picks the view method: 91 shows shelf info, 90 shows shelf detail, and any other value
     * shows nothing.
     */
    public void loadGoodsBySaleType(String shelfId, int saleType, int type) {
        // queryParams goes only into the signature; getShopGoodsDetail itself receives only
        // shelfId and the headers.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("shelve_id", shelfId);
        // A saleType of 0 leaves sale_type out of the signed map. For example, saleType 2 signs
        // shelve_id and sale_type "2", while 0 signs only shelve_id.
        if (saleType != 0) {
            queryParams.put("sale_type", String.valueOf(saleType));
        }
        // The path is an input to the signature only; for example, shelfId 12 gives /v3/goods/12.
        String path = "/v3/goods/" + shelfId;
        // sign combines tid, token, the query map, the method "GET" and the path into the header
        // map sent with the request.
        Map<String, String> headerMap = RequestSigner.sign(
                UserSession.getTid(), UserSession.getToken(),
                queryParams, "GET", path);

        shelfService
                .getShopGoodsDetail(shelfId, headerMap)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(new ResultCallback<Shop>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(Shop data) {
                        // A null payload also returns early, so neither view method is called for
                        // an empty response.
                        if (getView() == null || data == null) {
                            return;
                        }
                        // The Shop becomes the shelve_info of a new ShelvesInfo, so both view
                        // methods take the same wrapper type.
                        ShelvesInfo info = new ShelvesInfo();
                        info.setShelve_info(data);
                        if (type == 91) {
                            getView().showShelvesInfo(info);
                        } else if (type == 90) {
                            getView().showShelvesDetail(info);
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

    public void loadGoods(String goodsId, int type) {
        // Signed with an empty query map, so only the path, which ends in goodsId, varies from
        // call to call.
        Map<String, String> queryParams = new HashMap<>();
        String path = "/v2/spot/goods/" + goodsId;
        Map<String, String> headerMap = RequestSigner.sign(
                UserSession.getTid(), UserSession.getToken(),
                queryParams, "GET", path);

        shelfService
                .getSpotGoods(goodsId, headerMap)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(new ResultCallback<Shop>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    // Handled as in loadGoodsBySaleType: a null view or payload returns early, and
                    // type 91 or 90 picks the view method.
                    @Override
                    public void onSuccess(Shop data) {
                        if (getView() == null || data == null) {
                            return;
                        }
                        ShelvesInfo info = new ShelvesInfo();
                        info.setShelve_info(data);
                        if (type == 91) {
                            getView().showShelvesInfo(info);
                        } else if (type == 90) {
                            getView().showShelvesDetail(info);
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

    public void verifyShelfPlan(String goodId, String inviteCode, String saleType) {
        Map<String, String> queryParams = new HashMap<>();
        // Both invite_code and sale_type go into the signature as given. saleType is already a
        // String here and is added unconditionally, unlike the int version that skips 0.
        queryParams.put("invite_code", inviteCode);
        queryParams.put("sale_type", saleType);
        // goodId sits between the plan prefix and the /verify suffix; for example, id 7 signs
        // /v2/shelve_plan/7/verify.
        String path = "/v2/shelve_plan/" + goodId + "/verify";
        Map<String, String> headerMap = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(),
                queryParams, "GET", path);
        shelfService
                .verifyShelvePlan(goodId, headerMap)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(new ResultCallback<ClosePass>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(ClosePass data) {
                        // Only the view is checked here; the ClosePass goes to showClosePass
                        // exactly as received.
                        if (getView() != null) {
                            getView().showClosePass(data);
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
