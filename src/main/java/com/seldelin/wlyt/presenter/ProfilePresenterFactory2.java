/*
 * Supplies ProfilePresenter instances to Dagger. Each get() takes a ProfileService from the
 * provider, passes it to the ProfilePresenter constructor, and runs the members injector on the
 * new object before returning it.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.ProfileService;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterFactory2 implements Factory<ProfilePresenter> {
    private final MembersInjector<ProfilePresenter> membersInjector;
    private final Provider<ProfileService> provider;

    public ProfilePresenterFactory2(MembersInjector<ProfilePresenter> membersInjector, Provider<ProfileService> provider){
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<ProfilePresenter> create(MembersInjector<ProfilePresenter> membersInjector, Provider<ProfileService> provider){
        return new ProfilePresenterFactory2(membersInjector, provider);
    }

    @Override
    public ProfilePresenter get() {
        // Nothing is cached: every call builds a new presenter and asks the provider for a
        // ProfileService again.
        return MembersInjectors.injectMembers(membersInjector, new ProfilePresenter(provider.get()));
    }
}
