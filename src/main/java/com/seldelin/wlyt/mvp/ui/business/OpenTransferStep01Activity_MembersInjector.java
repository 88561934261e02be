/*
 * Supplies OpenTransferStep01Activity with its RealNamePresenter for Dagger. injectMembers rejects
 * a null activity, then assigns the provider's result to the activity's aliPayMerchantPresenter
 * field. The static helper makes the same assignment with a provider passed in, but without the
 * null check.
 */
package com.seldelin.wlyt.mvp.ui.business;

import com.seldelin.wlyt.presenter.RealNamePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OpenTransferStep01Activity_MembersInjector implements MembersInjector<OpenTransferStep01Activity> {
    private final Provider<RealNamePresenter> aliPayMerchantPresenterProvider;

    public OpenTransferStep01Activity_MembersInjector(Provider<RealNamePresenter> aliPayMerchantPresenterProvider) {
        this.aliPayMerchantPresenterProvider = aliPayMerchantPresenterProvider;
    }

    public static MembersInjector<OpenTransferStep01Activity> create(Provider<RealNamePresenter> aliPayMerchantPresenterProvider) {
        return new OpenTransferStep01Activity_MembersInjector(aliPayMerchantPresenterProvider);
    }

    @Override
    public void injectMembers(OpenTransferStep01Activity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Both createPresenter and initViews read this field without a null check, so injection
        // has to happen before either of them runs.
        instance.aliPayMerchantPresenter = this.aliPayMerchantPresenterProvider.get();
    }

    public static void injectAliPayMerchantPresenter(OpenTransferStep01Activity instance, Provider<RealNamePresenter> aliPayMerchantPresenterProvider) {
        instance.aliPayMerchantPresenter = aliPayMerchantPresenterProvider.get();
    }
}
