/*
 * Supplies MyTransferDetailActivity with its presenter for Dagger. The provider given at
 * construction is asked for a SkuPresenter, and the result is stored in the activity's presenter
 * field. This happens either through injectMembers on an instance or through the static helper
 * with a provider passed in.
 */
package com.seldelin.wlyt.mvp.ui.business;

import com.seldelin.wlyt.presenter.SkuPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyTransferDetailActivity_MembersInjector implements MembersInjector<MyTransferDetailActivity> {
    private final Provider<SkuPresenter> transferDetailPresenterProvider;

    public MyTransferDetailActivity_MembersInjector(Provider<SkuPresenter> transferDetailPresenterProvider) {
        this.transferDetailPresenterProvider = transferDetailPresenterProvider;
    }

    public static MembersInjector<MyTransferDetailActivity> create(Provider<SkuPresenter> transferDetailPresenterProvider) {
        return new MyTransferDetailActivity_MembersInjector(transferDetailPresenterProvider);
    }

    @Override
    public void injectMembers(MyTransferDetailActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Each injection makes its own get() call, so whether the activity receives a new or a
        // shared SkuPresenter is decided by the provider's binding.
        instance.presenter = this.transferDetailPresenterProvider.get();
    }

    public static void injectTransferDetailPresenter(MyTransferDetailActivity instance, Provider<SkuPresenter> transferDetailPresenterProvider) {
        instance.presenter = transferDetailPresenterProvider.get();
    }
}
