/*
 * Loads pages of SKUs from TokenApi for a SkusListView, either the purchased shelves plans or an
 * active-token list filtered by onlyVip and active. Both paths show their result through the same
 * showSkus call, so the view cannot tell which query produced a list. Each Disposable goes to the
 * shared disposables. Results that arrive without a view are dropped, and errors never reach the
 * view.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.TokenApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.token.SkusList;
import com.seldelin.wlyt.mvp.view.SkusListView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SkusPresenter extends BasePresenter<SkusListView, Void> {
    private final TokenApi repository;

    @Inject
    public SkusPresenter(TokenApi repository) {
        this.repository = repository;
    }

    /**
     * page and perPage pass to getPurchasedShelvesPlans unchecked.
     */
    public void loadSkus(int page, int perPage) {
        repository.getPurchasedShelvesPlans(page, perPage, new ResultCallback<SkusList>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(SkusList skusList) {
                if (getView() == null) {
                    return;
                }
                getView().showSkus(skusList);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
            }
        });
    }

    /**
     * onlyVip and active are ints passed as given; this class attaches no meaning to their values.
     */
    public void loadFilteredSkus(int page, int perPage, int onlyVip, int active) {
        repository.getActiveTokens(page, perPage, onlyVip, active, new ResultCallback<SkusList>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(SkusList skusList) {
                if (getView() == null) {
                    return;
                }
                getView().showSkus(skusList);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
            }
        });
    }
}
