package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new WalletPresenter on every get(); nothing is cached here, so any sharing of one
 * instance has to be arranged by whoever holds this factory.
 */
public final class UserPresenterFactory2 implements Factory<WalletPresenter> {
    private final MembersInjector<WalletPresenter> userInfoPresenterMembersInjector;

    private final Provider<ApiService> userRepositoryProvider;

    public UserPresenterFactory2(MembersInjector<WalletPresenter> userInfoPresenterMembersInjector, Provider<ApiService> userRepositoryProvider) {
        this.userInfoPresenterMembersInjector = userInfoPresenterMembersInjector;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static Factory<WalletPresenter> create(MembersInjector<WalletPresenter> userInfoPresenterMembersInjector, Provider<ApiService> userRepositoryProvider) {
        return new UserPresenterFactory2(userInfoPresenterMembersInjector, userRepositoryProvider);
    }

    /**
     * The ApiService is fetched from the provider for the constructor first. Member injection runs
     * only after that, so injected fields are still unset while the constructor runs.
     */
    @Override
    public WalletPresenter get() {
        return MembersInjectors.injectMembers(userInfoPresenterMembersInjector, new WalletPresenter(userRepositoryProvider.get()));
    }
}
