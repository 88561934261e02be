/*
 * Sets InputCodeActivity's two presenter fields by calling get() on Dagger providers.
 * injectMembers fills loginPresenter and then presenter from the providers given to the
 * constructor or create. The static methods each fill one field from a provider the caller
 * supplies. Note that presenterProvider holds PhoneVerifyPresenter, which ends up in the field
 * named presenter.
 */
package com.seldelin.wlyt.mvp.ui.user;

import com.seldelin.wlyt.presenter.PhoneVerifyPresenter;
import com.seldelin.wlyt.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputCodeActivity_MembersInjector implements MembersInjector<InputCodeActivity> {
    private final Provider<LoginPresenter> loginPresenterProvider;

    /**
     * Supplies PhoneVerifyPresenter, which the activity attaches and destroys by hand.
     */
    private final Provider<PhoneVerifyPresenter> presenterProvider;

    public InputCodeActivity_MembersInjector(
            Provider<LoginPresenter> loginPresenterProvider,
            Provider<PhoneVerifyPresenter> presenterProvider) {
        this.loginPresenterProvider = loginPresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InputCodeActivity> create(
            Provider<LoginPresenter> loginPresenterProvider,
            Provider<PhoneVerifyPresenter> presenterProvider) {
        return new InputCodeActivity_MembersInjector(
                loginPresenterProvider, presenterProvider);
    }

    public static void injectLoginPresenter(
            InputCodeActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
        instance.loginPresenter = loginPresenterProvider.get();
    }

    public static void injectPresenter(
            InputCodeActivity instance, Provider<PhoneVerifyPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(InputCodeActivity instance) {
        // A null target throws before either provider's get() is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // loginPresenter is filled first, so its provider runs before the phone-verify provider.
        instance.loginPresenter = loginPresenterProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
