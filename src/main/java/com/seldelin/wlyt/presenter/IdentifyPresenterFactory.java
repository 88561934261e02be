/*
 * Supplies IdentifyPresenter instances to Dagger. Each get() takes a ProfileVerifyRequest from the
 * provider, constructs the presenter with it, and runs the members injector on the new object
 * before returning it.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.ProfileVerifyRequest;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentifyPresenterFactory implements Factory<IdentifyPresenter> {

    private final MembersInjector<IdentifyPresenter> membersInjector;
    private final Provider<ProfileVerifyRequest> provider;

    public IdentifyPresenterFactory(MembersInjector<IdentifyPresenter> membersInjector, Provider<ProfileVerifyRequest> provider){
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<IdentifyPresenter> create(MembersInjector<IdentifyPresenter> membersInjector, Provider<ProfileVerifyRequest> provider){
        return new IdentifyPresenterFactory(membersInjector, provider);
    }

    @Override
    public IdentifyPresenter get() {
        // No instance is cached, so each call yields a new presenter and asks the provider again.
        return MembersInjectors.injectMembers(membersInjector, new IdentifyPresenter(provider.get()));
    }
}
