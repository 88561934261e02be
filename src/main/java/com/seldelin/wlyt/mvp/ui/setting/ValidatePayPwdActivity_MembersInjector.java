/*
 * A Dagger members injector that fills the activity's two @Inject presenter fields from providers.
 * injectMembers rejects a null instance and then sets both fields, while the two static helpers
 * each set one field. Every assignment takes a new get() from its provider, so whether instances
 * are shared depends on how each provider is scoped.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import com.seldelin.wlyt.presenter.SubmitPresenter;
import com.seldelin.wlyt.presenter.VerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidatePayPwdActivity_MembersInjector implements MembersInjector<ValidatePayPwdActivity> {
    private final Provider<VerifyPresenter> presenterProvider;
    private final Provider<SubmitPresenter> payPwdPresenterProvider;

    public ValidatePayPwdActivity_MembersInjector(Provider<VerifyPresenter> presenterProvider, Provider<SubmitPresenter> payPwdPresenterProvider) {
        this.presenterProvider = presenterProvider;

        this.payPwdPresenterProvider = payPwdPresenterProvider;
    }

    public static MembersInjector<ValidatePayPwdActivity> create(Provider<VerifyPresenter> presenterProvider, Provider<SubmitPresenter> payPwdPresenterProvider) {
        return new ValidatePayPwdActivity_MembersInjector(presenterProvider, payPwdPresenterProvider);
    }

    public static void injectPresenter(ValidatePayPwdActivity instance, Provider<VerifyPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(ValidatePayPwdActivity instance) {
        // Fails with a clear message before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The VerifyPresenter is set first and the SubmitPresenter second; each is taken from its
        // own provider.
        instance.presenter = presenterProvider.get();
        instance.payPwdPresenter = payPwdPresenterProvider.get();
    }


    public static void injectPayPwdPresenter(ValidatePayPwdActivity instance, Provider<SubmitPresenter> payPwdPresenterProvider) {
        instance.payPwdPresenter = payPwdPresenterProvider.get();
    }
}
