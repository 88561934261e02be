package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.GiftOrderApi2;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.bean.give.GiveOrderDetail;
import com.seldelin.wlyt.mvp.view.GiveOrderView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Presenter for creating gift orders and requesting the sms code they need.
 */
public class GiveOrderPresenter extends BasePresenter<GiveOrderView, Object> {
    private final GiftOrderApi2 api;

    @Inject
    public GiveOrderPresenter(GiftOrderApi2 api) {
        this.api = api;
    }


    /**
     * Requests an sms code for the phone. The result goes to showGiveVerifyPhone only while a view
     * is attached.
     */
    public void verifyPhone(int productId, int category, String appId, String phone, String liveNumber, int type) {
        api.getSmsCode(productId, category, appId, phone, liveNumber, type, new ResultCallback<VerifyPhone>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                if (getView() == null) {
                    return;
                }
            }

            @Override
            public void onSuccess(VerifyPhone phone) {
                if (getView() == null) {
                    return;
                }
                getView().showGiveVerifyPhone(phone);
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
     * Creates a gift order. Token and password are passed to the api unchanged, together with the
     * recipient, product, count, spec and area.
     */
    public void submitGiveOrder(String token, String toPhonenumber, int productId, int count, String appId, String
            password, String spec, int area, String areaName) {
        api.createGiftOrder(token, toPhonenumber, productId, count, appId, password, spec, area, areaName, new ResultCallback<GiveOrderDetail>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                if (getView() == null) {
                    return;
                }
                // Progress is shown as soon as the request subscribes. Both onSuccess and onError
                // hide it, so each path must keep its hideProgress call or the indicator stays up.
                getView().showProgress("提货中...");
            }

            @Override
            public void onSuccess(GiveOrderDetail data) {
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
                getView().showGiveOrderDetail(data);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
            }
        });
    }


}
