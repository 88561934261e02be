/*
 * Provides OrderPresenter2 instances to Dagger. Every get() call makes a new presenter from the
 * OrderApi the provider returns and then applies the members injector, so this factory never
 * reuses an instance.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenterFactory2 implements Factory<OrderPresenter2>
{
    private final MembersInjector<OrderPresenter2> membersInjector;
    private final Provider<OrderApi> provider;

    public OrderPresenterFactory2(MembersInjector<OrderPresenter2> membersInjector, Provider<OrderApi> provider)
    {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<OrderPresenter2> create(MembersInjector<OrderPresenter2> membersInjector, Provider<OrderApi> provider)
    {
        return new OrderPresenterFactory2(membersInjector, provider);
    }

    @Override
    public OrderPresenter2 get()
    {
        // Construction needs the OrderApi first; member injection can only run on the finished
        // object.
        return MembersInjectors
                .injectMembers(membersInjector, new OrderPresenter2(provider.get()));
    }
}
