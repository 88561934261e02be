/*
 * Reads and updates the user's partner code through ApiService and reports to a VipView. Each
 * method builds a one-entry parameter map and signs it with RequestSigner using the UserSession
 * tid and token, the HTTP method and the path. It then subscribes a CallbackObserver that wraps a
 * ResultCallback. loadVipInfo maps the response through ResultMapper before showing it;
 * updatePartnerCode shows its BaseBean directly.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.VIPInfo;
import com.seldelin.wlyt.mvp.view.VipView;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class VipInfoPresenter extends BasePresenter<VipView, Void> {
    /**
     * Package-private and not final, unlike the repositories in the other presenters here; it is
     * assigned only in the constructor.
     */
    ApiService profileRepository;

    @Inject
    public VipInfoPresenter(ApiService profileRepository) {
        this.profileRepository = profileRepository;
    }

    public void loadVipInfo(String partnerCode) {
        // partnerCode reaches RequestSigner.sign only through this map; getPartnerInfo itself
        // receives just the signed headers.
        Map<String, String> params = new HashMap<>();
        params.put("partnerCode", partnerCode);
        String url = "/v2/profile/partner";
        // The path string is identical in both methods, and only the method string differs: "GET"
        // here, "POST" in updatePartnerCode.
        Map<String, String> headers = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", url);

        // ResultMapper converts the response to VIPInfo before the scheduler transformer is
        // applied. The CallbackObserver then forwards subscription, success and error to the
        // ResultCallback below.
        profileRepository.getPartnerInfo(headers)
                .map(new ResultMapper<VIPInfo>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(new ResultCallback<VIPInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(VIPInfo data) {
                        // showVipInfo runs only when a view is attached.
                        if (getView() != null)
                            getView().showVipInfo(data);
                    }

                    @Override
                    public void onError(String message) {
                    }
                }));
    }

    public void updatePartnerCode(String partnerCode) {
        Map<String, String> params = new HashMap<>();
        params.put("partnerCode", partnerCode);
        String url = "/v2/profile/partner";
        // This is signed with "POST" for the same path, so a change to the endpoint path means
        // updating the string in both methods.
        Map<String, String> headers = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "POST", url);

        // Unlike loadVipInfo, no ResultMapper step is applied, so the callback receives the
        // response as a BaseBean.
        profileRepository.submitPartner(headers)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(new ResultCallback<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        // The BaseBean goes to showBaseResult, again only while a view exists.
                        if (getView() != null)
                            getView().showBaseResult(data);
                    }

                    @Override
                    public void onError(String message) {
                    }
                }));
    }
}
