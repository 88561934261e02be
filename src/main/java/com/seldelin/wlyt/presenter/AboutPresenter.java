/*
 * Loads the pledge-loan company description for the about screen. fetchAboutDesc signs an empty
 * parameter map for a GET on a fixed path, using the session tid and token. It passes the signed
 * map to ApiService.getPledgeLoanCompany, unwraps the reply with ResultMapper and hands the
 * AboutDesc to the attached view. The subscription goes into the inherited disposables, so it is
 * tracked with the presenter's other requests.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.AboutDesc;
import com.seldelin.wlyt.mvp.view.AboutView;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class AboutPresenter extends BasePresenter<AboutView, Void> {
    private final ApiService aboutRepository;

    @Inject
    public AboutPresenter(ApiService aboutRepository) {
        this.aboutRepository = aboutRepository;
    }

    public void fetchAboutDesc() {

        Map<String, String> data = new HashMap<>();

        String tid = UserSession.getTid();
        String token = UserSession.getToken();
        // The signature covers the session tid and token, the still-empty data map, the GET method
        // and this path; the returned map, not data, is what getPledgeLoanCompany receives.
        Map<String, String> params = RequestSigner.sign(tid, token, data, "GET", "/v1/pledge_loan_orders/pledge_loan_company");
        aboutRepository.getPledgeLoanCompany(params)
                .map(new ResultMapper<AboutDesc>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(new ResultCallback<AboutDesc>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the Disposable keeps this request among the subscriptions the
                        // base presenter collects.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(AboutDesc result) {
                        // The view may have detached before the response arrives, and then the
                        // result is dropped; onError leaves the view untouched.
                        if (getView() != null) {
                            getView().showAboutDesc(result);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }));
    }

}
