/*
 * Loads paged MarketSkuList results through MarketSkuApi, either the general market list sorted by
 * priceSort or the own list filtered by state. Both requests render through the same
 * showMarketSkus view method, so that call alone does not tell the view which list arrived. Only
 * the general list reports errors to the user.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.MarketSkuApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.business.MarketSkuList;
import com.seldelin.wlyt.mvp.view.MarketSkuListView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MarketSkuPresenter extends BasePresenter<MarketSkuListView, Void> {
    private final MarketSkuApi api;

    @Inject
    public MarketSkuPresenter(MarketSkuApi api) {
        this.api = api;
    }

    /**
     * Loads one page of SKUs sorted by priceSort, with page and perPage passed unchanged. Errors
     * are shown through showMsg.
     */
    public void loadMarketSkus(int page, int perPage, int priceSort) {
        api.getMarketSkuList(page, perPage, priceSort, new ResultCallback<MarketSkuList>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                // Each page request adds its own subscription, so several pages in flight are all
                // tracked at once.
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
     * Loads one page of the own SKU list. Its arguments are page, perPage and state.
     */
    public void loadMarketSkusFiltered(int page, int perPage, int state) {
        // The third argument here is a state filter, where loadMarketSkus passes priceSort in the
        // same position.
        api.getOwnMarketSkuList(page, perPage, state, new ResultCallback<MarketSkuList>() {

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

            // A failed own-list request changes nothing in the view.
            @Override
            public void onError(String msg) {
            }
        });
    }
}
