/*
 * Dagger factory for TransferPresenter. Every get pulls an ApiService from the provider,
 * constructs the presenter with it, then runs the members injector on that object and returns it,
 * keeping no instance between calls.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransferPresenterFactory implements Factory<TransferPresenter> {
    private final MembersInjector<TransferPresenter> membersInjector;
    /**
     * TransferPresenter calls ApiService directly, so this provider supplies the service rather
     * than a repository.
     */
    private final Provider<ApiService> provider;

    public TransferPresenterFactory(MembersInjector<TransferPresenter> membersInjector, Provider<ApiService> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<TransferPresenter> create(MembersInjector<TransferPresenter> membersInjector, Provider<ApiService> provider) {
        return new TransferPresenterFactory(membersInjector, provider);
    }

    @Override
    public TransferPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new TransferPresenter(provider.get()));
    }
}
