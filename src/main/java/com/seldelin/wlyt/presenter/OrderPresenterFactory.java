/*
 * Supplies OrderPresenter instances to Dagger. Each get() takes a BookOrderApi from the provider,
 * constructs the presenter with it, and runs the members injector on that object before returning
 * it.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.BookOrderApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {
    private final MembersInjector<OrderPresenter> membersInjector;
    private final Provider<BookOrderApi> provider;

    public OrderPresenterFactory(MembersInjector<OrderPresenter> membersInjector, Provider<BookOrderApi> provider){
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<OrderPresenter> create(MembersInjector<OrderPresenter> membersInjector, Provider<BookOrderApi> provider){
        return new OrderPresenterFactory(membersInjector, provider);
    }

    @Override
    public OrderPresenter get() {
        // No caching: every call builds a new presenter and asks the provider again.
        return MembersInjectors.injectMembers(membersInjector, new OrderPresenter(provider.get()));
    }
}
