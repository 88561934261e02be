/*
 * Dagger factory that builds a new OrderPresenter3 on each get(). It takes an OrderApi2 from the
 * provider, constructs the presenter, runs member injection on it and returns the instance. The
 * static create method wraps the members injector and the OrderApi2 provider in a new factory.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenterFactory3 implements Factory<OrderPresenter3> {
    private final MembersInjector<OrderPresenter3> membersInjector;

    /**
     * Read on every get(), so each presenter receives whatever OrderApi2 instance the provider's
     * binding supplies.
     */
    private final Provider<OrderApi2> orderServiceProvider;

    public OrderPresenterFactory3(MembersInjector<OrderPresenter3> membersInjector, Provider<OrderApi2> orderServiceProvider) {
        this.membersInjector = membersInjector;
        this.orderServiceProvider = orderServiceProvider;
    }

    @Override
    public OrderPresenter3 get() {
        // The presenter is passed to MembersInjectors.injectMembers with membersInjector, and its result is
        // returned.
        return MembersInjectors.injectMembers(membersInjector, new OrderPresenter3(orderServiceProvider.get()));
    }

    public static Factory<OrderPresenter3> create(MembersInjector<OrderPresenter3> membersInjector, Provider<OrderApi2> orderServiceProvider) {
        return new OrderPresenterFactory3(membersInjector, orderServiceProvider);
    }
}
