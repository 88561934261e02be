/*
 * Supplies ContactPresenter instances to Dagger. Each get() takes an ApiService from the provider,
 * constructs the presenter with it, and then runs the members injector on that object before
 * returning it.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPresenterFactory implements Factory<ContactPresenter> {
    private final MembersInjector<ContactPresenter> membersInjector;
    private final Provider<ApiService> provider;

    public ContactPresenterFactory(MembersInjector<ContactPresenter> membersInjector, Provider<ApiService> provider){
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<ContactPresenter> create(MembersInjector<ContactPresenter> membersInjector, Provider<ApiService> provider){
        return new ContactPresenterFactory(membersInjector, provider);
    }

    @Override
    public ContactPresenter get() {
        // Nothing is cached: every call builds a new presenter and asks the provider again.
        return MembersInjectors.injectMembers(membersInjector, new ContactPresenter(provider.get()));
    }
}
