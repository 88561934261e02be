/*
 * Calls SecurityCodeApi for the security-code screens and reports to ConditionView. Each public
 * method forwards its arguments with a ResultCallback, and the callbacks register their
 * subscriptions. For the write operations they branch on the reply's errorCode and treat only 200
 * as success. Progress handling differs per method: verifyIdentity shows it on subscribe and hides
 * it on both outcomes, submitInfo hides it on any reply, and checkPass hides it only when the code
 * does not pass.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.SecurityCodeApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.Condition;
import com.seldelin.wlyt.mvp.bean.IsPass;
import com.seldelin.wlyt.mvp.view.ConditionView;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Drives the security-code screens: conditions, changing, resetting and setting the code, and
 * checking a code. Every callback returns early when no view is attached, so
 * results arriving late are dropped.
 */
public class VerifyPresenter extends BasePresenter<ConditionView, Void> {
    /**
     * Every request of this presenter goes through this one API.
     */
    private final SecurityCodeApi repository;

    @Inject
    public VerifyPresenter(SecurityCodeApi repository) {
        this.repository = repository;
    }

    public void loadCondition() {
        repository.getCondition(new ResultCallback<Condition>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Condition result) {
                if (getView() == null) return;
                getView().showCondition(result);
            }

            @Override
            public void onError(String message) {
                // A failed condition load leaves the view unchanged.
                if (getView() == null) return;
            }
        });
    }

    /**
     * The old and new codes go to changeSecurityCode in that order.
     */
    public void submitInfo(String oldSecurityCode,String newSecurityCode) {
        repository.changeSecurityCode(oldSecurityCode,newSecurityCode, new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseBean result) {
                if (getView() == null) return;
                // Progress is hidden before the branch, so it is dismissed whether the code is 200
                // or not.
                getView().hideProgress();
                if (result.errorCode == 200) {
                    getView().onSubmitSuccess();
                } else {
                    getView().showMsg(result.error);
                }
            }

            // When onError runs, nothing reaches the view, and progress is not hidden either.
            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * The seven arguments go to resetSecurityCode in the order received.
     */
    public void saveInfo(int accountType, String outId, String smsCode, String realId, String realName, String newSecurityCode, String personName) {
        repository.resetSecurityCode(accountType,outId,smsCode,realId,realName,newSecurityCode,personName, new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseBean result) {
                if (getView() == null) return;
                // Only 200 triggers onSecurityCodeReset; any other code produces no view call and
                // no message.
                if (result.errorCode == 200) {
                    getView().onSecurityCodeReset();
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    public void verifyIdentity(String key, String securityCode, String smsCode) {
        repository.setSecurityCode(key, securityCode, smsCode, new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is registered before the view check so it is tracked even when
                // no view is attached, and progress is then shown with empty text.
                disposables.add(d);
                if (getView() == null) return;
                getView().showProgress("");
            }

            @Override
            public void onSuccess(BaseBean result) {
                if (getView() == null) return;
                getView().hideProgress();
                if (result.errorCode == 200) {
                    getView().onFinish();
                } else {
                    getView().showMsg(result.error);
                }
            }

            @Override
            public void onError(String message) {
                if (getView() == null) return;
                // The error hides the progress shown at subscribe time but shows no message.
                getView().hideProgress();
            }
        });
    }

    public void checkPass(String securityCode) {
        repository.verifySecurityCode(securityCode, new ResultCallback<IsPass>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Unlike verifyIdentity, this request shows no progress when it starts.
                disposables.add(d);
                if (getView() == null) return;
            }

            @Override
            public void onSuccess(IsPass pass) {
                if (getView() == null) return;
                if (pass.isIsPassed()) {
                    // On a pass the view is told without hideProgress being called here.
                    getView().onPassed();
                } else {
                    // When the code does not pass, progress is hidden and a fixed message is shown
                    // instead of calling onPassed.
                    getView().hideProgress();
                    getView().showMsg("验证失败");
                }
            }

            @Override
            public void onError(String message) {
                if (getView() == null) return;
            }
        });
    }
}
