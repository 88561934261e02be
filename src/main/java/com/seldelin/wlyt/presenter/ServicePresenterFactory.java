/*
 * Supplies BookOrderPresenter instances to Dagger. Each get() takes a BookOrderApi from the
 * provider, passes it to the BookOrderPresenter constructor, and runs the members injector on the
 * new object before returning it.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.BookOrderApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicePresenterFactory implements Factory<BookOrderPresenter> {
    private final MembersInjector<BookOrderPresenter> membersInjector;
    private final Provider<BookOrderApi> provider;

    public ServicePresenterFactory(MembersInjector<BookOrderPresenter> membersInjector, Provider<BookOrderApi> provider){
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<BookOrderPresenter> create(MembersInjector<BookOrderPresenter> membersInjector, Provider<BookOrderApi> provider){
        return new ServicePresenterFactory(membersInjector, provider);
    }

    @Override
    public BookOrderPresenter get() {
        // Nothing is cached: every call builds a new presenter and asks the provider for a
        // BookOrderApi again.
        return MembersInjectors.injectMembers(membersInjector, new BookOrderPresenter(provider.get()));
    }
}
