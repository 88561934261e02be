package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.api.PledgeLoanRequest;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.view.BaseResultView;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Requests an SMS code with the given security code and reports the resulting BaseBean to a
 * BaseResultView.
 */
public class ResetPasswordPresenter extends BasePresenter<BaseResultView, Object> {
    private final PledgeLoanRequest accountRepository;

    @Inject
    public ResetPasswordPresenter(PledgeLoanRequest accountRepository) {
        this.accountRepository = accountRepository;
    }

    /**
     * No progress indicator is shown. The view gets the reply through showBaseResult, or the reason
     * of a failed request through showMsg.
     */
    public void submitRequest(String securityCode) {
        ResultCallback<BaseBean> callback = new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                if (getView() == null) {
                    return;
                }
            }

            @Override
            public void onSuccess(BaseBean data) {
                // The view may be gone by the time the response returns, so skip the update then.
                if (getView() == null) {
                    return;
                }
                getView().showBaseResult(data);
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
                getView().showMsg(message);
            }
        };
        accountRepository.requestPledgeSmsCode(securityCode, callback);
    }
}
