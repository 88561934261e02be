package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.a_2;

import javax.inject.Provider;

/**
 * Creates a new OrderPresenter3 on every get, with an OrderApi2 taken from the provider.
 */
public final class OrderPresenterFactory3 implements a_2<OrderPresenter3> {
    private final MembersInjector<OrderPresenter3> membersInjector;

    private final Provider<OrderApi2> orderServiceProvider;

    public OrderPresenterFactory3(MembersInjector<OrderPresenter3> membersInjector, Provider<OrderApi2> orderServiceProvider) {
        this.membersInjector = membersInjector;
        this.orderServiceProvider = orderServiceProvider;
    }

    @Override
    public OrderPresenter3 get() {
        // The presenter is passed to MembersInjectors.a with membersInjector, and its result is
        // returned.
        return MembersInjectors.a(membersInjector, new OrderPresenter3(orderServiceProvider.get()));
    }

    /**
     * Only wraps the constructor.
     */
    public static a_2<OrderPresenter3> create(MembersInjector<OrderPresenter3> membersInjector, Provider<OrderApi2> orderServiceProvider) {
        return new OrderPresenterFactory3(membersInjector, orderServiceProvider);
    }
}
