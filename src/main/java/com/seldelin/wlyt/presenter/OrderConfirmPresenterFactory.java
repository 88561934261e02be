/*
 * Supplies LoanPresenter instances. Each get() constructs one with the PledgeLoanApi from the
 * provider and runs the members injector on it before returning it. The static create method
 * returns the same kind of factory as the public constructor.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.PledgeLoanApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderConfirmPresenterFactory implements Factory<LoanPresenter>
{
    private final MembersInjector<LoanPresenter> membersInjector;
    private final Provider<PledgeLoanApi> provider;

    public OrderConfirmPresenterFactory(MembersInjector<LoanPresenter>
            membersInjector, Provider<PledgeLoanApi> provider)
    {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<LoanPresenter> create(MembersInjector<LoanPresenter>
                                                            membersInjector, Provider<PledgeLoanApi> provider)
    {
        return new OrderConfirmPresenterFactory(membersInjector, provider);
    }

    @Override
    public LoanPresenter get()
    {
        // The product is a LoanPresenter, the type named alike by Factory, MembersInjector and the
        // constructed object.
        return MembersInjectors
                .injectMembers(membersInjector, new LoanPresenter(provider.get()));
    }
}
