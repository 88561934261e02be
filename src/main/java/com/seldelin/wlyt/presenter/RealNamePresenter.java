/*
 * Backs a real-name screen with three requests to AlipayMerchantApi: submitRealInfo sends the
 * filled-in details, while loadStatus fetches a Status and loadRealInfo fetches a RealInfo, each
 * passed to its own view method. Only the submission reports problems to the view, and the two
 * loads update it only on success. All subscriptions go to the inherited disposables, and every
 * callback checks getView before using it.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.AlipayMerchantApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.business.RealInfo;
import com.seldelin.wlyt.mvp.bean.business.Status;
import com.seldelin.wlyt.mvp.view.RealNameView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RealNamePresenter extends BasePresenter<RealNameView, Void> {
    private final AlipayMerchantApi api;

    @Inject
    public RealNamePresenter(AlipayMerchantApi api) {
        this.api = api;
    }

    /**
     * Submits phone, identity, address and Alipay account in one request. The api receives them
     * in this order.
     */
    public void submitRealInfo(String phone, String realName, String realId, String provinceCode, String cityCode,
                               String districtCode, String address, String alipayAccount) {
        // The eight values are forwarded in parameter order, and the region codes travel as
        // Strings without any check here.
        api.submitAlipayMerchant(phone, realName, realId, provinceCode, cityCode, districtCode, address, alipayAccount, new ResultCallback<BaseBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(BaseBean data) {
                if (getView() == null) {
                    return;
                }
                // A code of 200 takes the onRealNameSubmitted branch; any other code, for example
                // 400, shows the server's text from data.error.
                if (data.errorCode == 200) {
                    getView().onRealNameSubmitted();
                } else {
                    getView().showMsg(data.error);
                }

            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                // Transport failures use the same showMsg route as a rejected submission, so the
                // view shows both the same way.
                getView().showMsg(msg);
            }
        });
    }

    public void loadStatus() {
        api.getAlipayMerchantStatus(new ResultCallback<Status>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(Status status) {
                if (getView() == null) {
                    return;
                }
                getView().showRealNameStatus(status);
            }

            // A failed status request ends after the null check and leaves the view unchanged.
            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
            }
        });
    }


    public void loadRealInfo() {
        api.getRealInfo(new ResultCallback<RealInfo>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(RealInfo report) {
                if (getView() == null) {
                    return;
                }
                getView().showRealInfo(report);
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
