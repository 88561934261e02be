/*
 * Dagger factory typed for CardVerifyPresenter: each get passes an ApiService from the provider to
 * a new CardVerifyPresenter and runs member injection on it before returning it.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserPresenterFactory3 implements Factory<CardVerifyPresenter> {
    private final MembersInjector<CardVerifyPresenter> membersInjector;

    private final Provider<ApiService> provider;

    public UserPresenterFactory3(MembersInjector<CardVerifyPresenter> membersInjector, Provider<ApiService> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public CardVerifyPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new CardVerifyPresenter(provider.get()));
    }

    /**
     * This static creation hook wraps the injector and provider without building anything yet.
     */
    public static Factory<CardVerifyPresenter> create(MembersInjector<CardVerifyPresenter> membersInjector, Provider<ApiService> provider) {
        return new UserPresenterFactory3(membersInjector, provider);
    }
}
