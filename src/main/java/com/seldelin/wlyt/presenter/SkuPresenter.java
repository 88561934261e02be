/*
 * Loads market SKUs and transfer orders, and cancels market or transfer orders, for MarketView.
 * Each method passes its argument and a ResultCallback to TransferOrderApi. The callback registers
 * its subscription and forwards success to the view only while one is attached. It sends any
 * failure to the presenter's own onError.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.TransferOrderApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderItem;
import com.seldelin.wlyt.mvp.view.MarketView;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Market SKU and transfer-order actions for MarketView. cancelMarketOrder and cancelTransferOrder
 * both report through showMarketResult, so the view cannot tell from that callback which action
 * finished. Every failure goes to BasePresenter.onError, which hides the progress and shows the
 * reason.
 */
public class SkuPresenter extends BasePresenter<MarketView, Void> {
    /**
     * The single API behind all four methods.
     */
    private final TransferOrderApi repository;

    @Inject
    public SkuPresenter(TransferOrderApi repository) {
        this.repository = repository;
    }

    public void loadSku(String skuCode) {
        repository.getMarketSku(skuCode, new ResultCallback<MarketSku>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Kept in the inherited disposables with this presenter's other subscriptions.
                disposables.add(d);
            }

            @Override
            public void onSuccess(MarketSku results) {
                // Nothing is shown if the view has detached before the SKU arrives.
                if (getView() == null) {
                    return;
                }
                getView().showMarketSku(results);
            }

            @Override
            public void onError(String message) {
                // The outer instance is named explicitly because the callback declares its own
                // onError(String), and an unqualified call would invoke that same method again and
                // recurse without end.
                SkuPresenter.this.onError(message);
            }
        });
    }

    public void cancelMarketOrder(String transferMarketNo) {
        repository.cancelMarketOrder(transferMarketNo, new ResultCallback<BaseBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseBean result) {
                if (getView() == null) {
                    return;
                }
                // The BaseBean goes to the view without any check here, so the view has to read
                // its error code itself.
                getView().showMarketResult(result);
            }

            @Override
            public void onError(String message) {
                SkuPresenter.this.onError(message);
            }
        });
    }

    /**
     * Same callback shape as cancelMarketOrder; only the API method and the order number differ.
     */
    public void cancelTransferOrder(String transferOrderNo) {
        repository.cancelTransferOrder(transferOrderNo, new ResultCallback<BaseBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseBean result) {
                if (getView() == null) {
                    return;
                }
                // As with the market cancel, the view gets the BaseBean as is and must check its
                // error code.
                getView().showMarketResult(result);
            }

            @Override
            public void onError(String message) {
                SkuPresenter.this.onError(message);
            }
        });
    }

    /**
     * Loads one transfer order by number. Unlike the cancel calls, the result is a typed
     * TransferOrderItem shown through showTransferOrderItem.
     */
    public void loadTransferOrder(String orderNo) {
        repository.getTransferOrder(orderNo, new ResultCallback<TransferOrderItem>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(TransferOrderItem result) {
                if (getView() == null) return;
                getView().showTransferOrderItem(result);
            }

            @Override
            public void onError(String message) {
                SkuPresenter.this.onError(message);
            }
        });
    }
}
