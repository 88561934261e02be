/*
 * Supplies BookYYOrderPresenter instances to Dagger. Each get() call builds a new presenter from
 * the AppointmentService the provider returns, then lets the members injector fill its injectable
 * members before returning it.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.AppointmentService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookYYOrderPresenterFactory implements Factory<BookYYOrderPresenter>
{
    private final MembersInjector<BookYYOrderPresenter>
            membersInjector;
    private final Provider<AppointmentService> provider;

    public BookYYOrderPresenterFactory(MembersInjector<BookYYOrderPresenter> membersInjector, Provider<AppointmentService> provider)
    {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<BookYYOrderPresenter> create(MembersInjector<BookYYOrderPresenter> membersInjector, Provider<AppointmentService> provider)
    {
        return new BookYYOrderPresenterFactory(membersInjector, provider);
    }

    @Override
    public BookYYOrderPresenter get()
    {
        // provider.get() is asked once per presenter, so whether presenters share one service
        // depends on how the provider is scoped.
        return MembersInjectors
                .injectMembers(membersInjector, new BookYYOrderPresenter(provider.get()));
    }
}
