/*
 * Sends a voucher email for a DialogView: the address is signed into a POST request. The reply
 * goes through the shared schedulers without ResultMapper, so onSuccess receives the raw BaseBean
 * and checks errorCode itself. A code of 200 opens the dialog, any other code shows the body's
 * error text, and a failed call shows its message. Every path checks for an attached view first.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.view.DialogView;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 代金券
 */

public class VoucherPresenter extends BasePresenter<DialogView, Void> {
    /**
     * Package-private and not final, unlike the other presenters' service fields; only the
     * constructor sets it.
     */
    ApiService apiService;

    @Inject
    public VoucherPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The email is the only entry and is put before signing. Keep the POST method and path in step
     * with sendVoucherEmailTemplate.
     */
    public void sendVoucherEmail(String email) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "POST",
                "/v2/voucher/send_email/temlplate");
        apiService.sendVoucherEmailTemplate(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(new ResultCallback<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // errorCode 200 is the only success case; for example, a body with 400 and
                        // an error string shows that string instead of the dialog.
                        if (baseBean.errorCode == 200) {
                            if (getView() != null) {
                                getView().showDialog();
                            }
                        } else if (getView() != null) {
                            getView().showMsg(baseBean.error);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (getView() != null) {
                            getView().showMsg(msg);
                        }
                    }
                }));
    }
}
