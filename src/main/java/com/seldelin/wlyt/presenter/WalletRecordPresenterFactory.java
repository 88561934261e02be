/*
 * Dagger factory producing WalletRecordPresenter. get() takes an ApiService from the provider,
 * constructs a new presenter with it, then applies the members injector to that instance before
 * returning it; create wraps the constructor.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletRecordPresenterFactory implements Factory<WalletRecordPresenter> {
    private final MembersInjector<WalletRecordPresenter> walletRecordPresenterMembersInjector;

    private final Provider<ApiService> walletRepositoryProvider;

    public WalletRecordPresenterFactory(MembersInjector<WalletRecordPresenter> walletRecordPresenterMembersInjector, Provider<ApiService> walletRepositoryProvider) {
        this.walletRecordPresenterMembersInjector = walletRecordPresenterMembersInjector;
        this.walletRepositoryProvider = walletRepositoryProvider;
    }

    public static Factory<WalletRecordPresenter> create(MembersInjector<WalletRecordPresenter> walletRecordPresenterMembersInjector, Provider<ApiService> walletRepositoryProvider) {
        return new WalletRecordPresenterFactory(walletRecordPresenterMembersInjector, walletRepositoryProvider);
    }

    @Override
    public WalletRecordPresenter get() {
        // A new presenter is built on every call, so two calls never return the same object.
        return MembersInjectors.injectMembers(walletRecordPresenterMembersInjector, new WalletRecordPresenter(walletRepositoryProvider.get()));
    }
}
