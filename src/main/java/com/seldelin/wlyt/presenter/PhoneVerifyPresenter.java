/*
 * Requests SMS codes through PhoneVerifyApi for a PhoneVerifyView. Each method passes its
 * arguments unchanged to one API call. The callback records its Disposable in the inherited
 * disposables and, if a view is attached, gives the VerifyPhone to showVerifyPhone or the error to
 * showMsg. Both requests report success through the same view method.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.PhoneVerifyApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.view.PhoneVerifyView;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Two SMS code requests: verifyPhone asks for a code for a phone, and submitVerifyPhone asks for
 * the forgotten-security-code SMS with the real-name details and the new code.
 */
public class PhoneVerifyPresenter extends BasePresenter<PhoneVerifyView, Object> {
    private final PhoneVerifyApi repository;

    @Inject
    public PhoneVerifyPresenter(PhoneVerifyApi phoneVerifyApi) {
        this.repository = phoneVerifyApi;
    }

    /**
     * phone and type are forwarded unchanged, and this request calls hideProgress on neither
     * outcome.
     */
    public void verifyPhone(String phone, String type) {
        repository.getPhoneSmsCode(phone, type, new ResultCallback<VerifyPhone>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                if (getView() == null) {
                    return;
                }
            }

            @Override
            public void onSuccess(VerifyPhone data) {
                if (getView() == null) {
                    return;
                }
                getView().showVerifyPhone(data);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                getView().showMsg(msg);
            }
        });
    }

    /**
     * On both outcomes hideProgress is called first and the result or message is shown after, so
     * the progress display ends before the outcome appears.
     */
    public void submitVerifyPhone(int accountType, String realId, String realName, String newSecurityCode, String personName) {
        repository.getForgetSmsCode(accountType, realId, realName, newSecurityCode, personName, new ResultCallback<VerifyPhone>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(VerifyPhone data) {
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
                getView().showVerifyPhone(data);
            }

            @Override
            public void onError(String error) {
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
                getView().showMsg(error);
            }
        });
    }
}
