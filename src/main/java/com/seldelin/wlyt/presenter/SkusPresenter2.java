/*
 * Loads SKU detail data through PurchaseDetailApi in two forms: by goods number for the purchased
 * shelves plan, and by goods id for the platform order. Each request registers its subscription in
 * the inherited disposables. The result goes to a matching SkuDetailView method only while the
 * view is attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.token.SkusDetail;
import com.seldelin.wlyt.mvp.bean.token.SkusDetailForOrder;
import com.seldelin.wlyt.api.PurchaseDetailApi;
import com.seldelin.wlyt.mvp.view.SkuDetailView;
import com.seldelin.wlyt.callback.ResultCallback;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SkusPresenter2 extends BasePresenter<SkuDetailView, Void> {

    private final PurchaseDetailApi skusService;

    @Inject
    public SkusPresenter2(PurchaseDetailApi skusService) {
        this.skusService = skusService;
    }

    /**
     * goodsNo is forwarded as the lookup key, and the resulting SkusDetail goes to showSkuDetail.
     */
    public void loadSkusDetail(String goodsNo) {
        skusService.getPurchasedShelvesPlan(goodsNo, new ResultCallback<SkusDetail>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(SkusDetail result) {
                // With no view attached, the result is dropped without any call.
                if (getView() == null) {
                    return;
                }
                getView().showSkuDetail(result);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Takes goodsId instead of goodsNo and yields the order-specific SkusDetailForOrder type,
     * shown through showSkuDetailForOrder.
     */
    public void loadSkusDetailForOrder(String goodsId) {
        skusService.getPlatformOrder(goodsId, new ResultCallback<SkusDetailForOrder>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(SkusDetailForOrder result) {
                if (getView() == null) {
                    return;
                }
                getView().showSkuDetailForOrder(result);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
