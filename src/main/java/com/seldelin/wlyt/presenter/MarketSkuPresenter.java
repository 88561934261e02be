package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.MarketSkuApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.business.MarketSkuList;
import com.seldelin.wlyt.mvp.view.MarketSkuListView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Presenter for market SKU lists. Both loaders feed the same showMarketSkus, so the view cannot
 * tell which query produced a result.
 */
public class MarketSkuPresenter extends BasePresenter<MarketSkuListView, Void> {
    private final MarketSkuApi api;

    @Inject
    public MarketSkuPresenter(MarketSkuApi api) {
        this.api = api;
    }

    /**
     * Loads one page of SKUs filtered by status, with page and count passed unchanged. Errors are
     * shown through showMsg.
     */
    public void loadMarketSkus(int status, int page, int count) {
        api.getMarketSkuList(status, page, count, new ResultCallback<MarketSkuList>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(MarketSkuList report) {
                if (getView() == null) {
                    return;
                }
                getView().showMarketSkus(report);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                MarketSkuPresenter.this.getView().showMsg(msg);
            }
        });
    }

    /**
     * Loads the own SKU list. Its arguments are popular, status and count, with no page number.
     */
    public void loadMarketSkusFiltered(int popular, int status, int count) {
        api.getOwnMarketSkuList(popular, status, count, new ResultCallback<MarketSkuList>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(MarketSkuList report) {
                if (getView() == null) {
                    return;
                }
                getView().showMarketSkus(report);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
}
