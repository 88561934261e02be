/*
 * Dagger factory for SkusPresenter. On each get it takes a TokenApi from the provider, constructs
 * the presenter with it and runs the members injector before returning it; the static create
 * builds the factory itself.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.TokenApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SkusPresenterFactory implements Factory<SkusPresenter> {
    private final MembersInjector<SkusPresenter> membersInjector;
    private final Provider<TokenApi> provider;

    public SkusPresenterFactory(MembersInjector<SkusPresenter> membersInjector, Provider<TokenApi> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<SkusPresenter> create(MembersInjector<SkusPresenter> membersInjector, Provider<TokenApi> provider) {
        return new SkusPresenterFactory(membersInjector, provider);
    }

    @Override
    public SkusPresenter get() {
        // No instance is kept, so two calls give two presenters.
        return MembersInjectors.injectMembers(membersInjector, new SkusPresenter(provider.get()));
    }
}
