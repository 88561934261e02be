/*
 * Drives a market-transfer screen backed by MarketTransferApi. loadVerifyPhone asks for an SMS
 * code tied to a security code and shows the returned phone details, and createMarketSku sends the
 * order fields, including an SMS code, and shows the created market item. Each request's
 * Disposable goes into the shared disposables, and every result is dropped when no view is
 * attached. Only order creation reports its error message to the view.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.MarketTransferApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.mvp.view.MarketSkuView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MarketPresenter extends BasePresenter<MarketSkuView, Object> {
    private final MarketTransferApi repository;

    @Inject
    public MarketPresenter(MarketTransferApi repository) {
        this.repository = repository;
    }

    public void loadVerifyPhone(String securityCode) {
        // securityCode is handed to getTransferSmsCode as is; createMarketSku also takes a
        // securityCode of its own.
        repository.getTransferSmsCode(securityCode, new ResultCallback<VerifyPhone>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                if (getView() == null) {

                }
            }

            @Override
            public void onSuccess(VerifyPhone verifyPhone) {
                if (getView() == null) {
                    return;
                }
                getView().showVerifyPhone(verifyPhone);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                }
            }
        });
    }

    /**
     * All six values are passed to createMarketOrder unchanged and in the order given; price stays
     * a double and this class does no rounding.
     */
    public void createMarketSku(String outId, String smsCode, int shelvesPlanId, int num, String securityCode, double price) {
        repository.createMarketOrder(outId, smsCode, shelvesPlanId, num, securityCode, price, new ResultCallback<MarketSku>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                if (getView() == null) {
                }
            }

            @Override
            public void onSuccess(MarketSku marketSku) {
                if (getView() == null) {
                    return;
                }
                getView().showMarketSku(marketSku);
            }


            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                // A failed order shows the error text straight on the view.
                getView().showMsg(msg);
            }
        });
    }
}
