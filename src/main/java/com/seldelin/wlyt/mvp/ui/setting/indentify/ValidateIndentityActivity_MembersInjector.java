/*
 * Dagger members injector that fills ValidateIndentityActivity's presenter field from a Provider.
 * create wraps a provider, and both injectMembers and the static injectPresenter call get() once
 * per injection, so the provider's scope decides whether screens share a presenter.
 */
package com.seldelin.wlyt.mvp.ui.setting.indentify;

import com.seldelin.wlyt.presenter.CertifyPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Dagger 注入类
 */
public final class ValidateIndentityActivity_MembersInjector implements MembersInjector<ValidateIndentityActivity> {

    private final Provider<CertifyPresenter> presenterProvider;

    public ValidateIndentityActivity_MembersInjector(Provider<CertifyPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ValidateIndentityActivity instance) {
        // A null instance fails here with this message before the provider is asked for anything.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ValidateIndentityActivity> create(Provider<CertifyPresenter> presenterProvider) {

        return new ValidateIndentityActivity_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(ValidateIndentityActivity instance, Provider<CertifyPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
