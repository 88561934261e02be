/*
 * Loads market-transfer data by calling ApiService directly: the SKU info for an operation, and a
 * page of completed orders for a transfer market number. Each request signs its parameter map with
 * the session's tid and token for the same method and path it calls, then maps the response
 * through ResultMapper and applies the shared schedulers. The result goes to a ResultCallback
 * wrapped in CallbackObserver. Results reach the view only when one is attached, and errors are
 * ignored.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.business.TransferSkuInfo;
import com.seldelin.wlyt.mvp.bean.business.TransferTokenList;
import com.seldelin.wlyt.mvp.view.TransferSkuView;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TransferPresenter extends BasePresenter<TransferSkuView, Void> {
    private final ApiService apiService;

    @Inject
    public TransferPresenter(ApiService apiService) {
        this.apiService = apiService;
    }


    public void loadTransferSku(String operation) {
        // The map starts empty; only what sign returns for it is sent with the request.
        Map<String, String> map = new HashMap<>();
        // operation is both appended to the signed path and passed to getSkuInfo, so both must
        // name the same resource for the signed path to describe the request.
        map = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), map, "GET", "/v1/skus/" + operation);
        apiService.getSkuInfo(operation, map)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(new ResultCallback<TransferSkuInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(TransferSkuInfo o) {
                        if (getView() != null) {
                            getView().showTransferSku(o);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }));
    }

    public void loadCompletedOrders(String transferMarketNo, int page, int perPage) {
        Map<String, String> params = new HashMap<>();
        params.put("transferMarketNo", transferMarketNo);
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        // transferMarketNo appears three times: as a query entry, in the signed path and as the
        // path argument to getCompletedOrders. For example, transferMarketNo T1 signs
        // /v1/transfer_market_orders/T1/completed_orders.
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", "/v1/transfer_market_orders/" + transferMarketNo + "/completed_orders");
        apiService.getCompletedOrders(transferMarketNo, params)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(new ResultCallback<TransferTokenList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(TransferTokenList o) {
                        if (getView() != null) {
                            getView().showTransferTokenList(o);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }));
    }
}
