/*
 * Supplies OrderListPresenter instances, each constructed with the BookOrderService from the
 * provider and then passed through the members injector. A new presenter is made on every get()
 * call, and create is a static shortcut to the constructor.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.BookOrderService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmPresenterFactory implements Factory<OrderListPresenter>
{
    private final MembersInjector<OrderListPresenter> membersInjector;
    private final Provider<BookOrderService> provider;

    public ConfirmPresenterFactory(MembersInjector<OrderListPresenter>
            membersInjector, Provider<BookOrderService> provider)
    {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<OrderListPresenter> create
            (MembersInjector<OrderListPresenter> membersInjector, Provider<BookOrderService>
                    provider)
    {
        return new ConfirmPresenterFactory(membersInjector, provider);
    }

    @Override
    public OrderListPresenter get()
    {
        // The type built here is OrderListPresenter, matching the Factory type parameter and the
        // MembersInjector, so all three must change together if the presenter type changes.
        return MembersInjectors
                .injectMembers(membersInjector, new OrderListPresenter(provider.get()));
    }
}
