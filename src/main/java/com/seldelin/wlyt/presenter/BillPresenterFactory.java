/*
 * Dagger factory for BillPresenter. Each get constructs a presenter with a BillRepository from the
 * provider, then runs the members injector on it before returning it, so any field injection
 * happens after construction.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.BillRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillPresenterFactory implements Factory<BillPresenter> {
    private final MembersInjector<BillPresenter> membersInjector;
    private final Provider<BillRepository> provider;

    public BillPresenterFactory(MembersInjector<BillPresenter> membersInjector, Provider<BillRepository> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<BillPresenter> create(MembersInjector<BillPresenter> membersInjector, Provider<BillRepository> provider) {
        return new BillPresenterFactory(membersInjector, provider);
    }

    @Override
    public BillPresenter get() {
        // injectMembers fills in the members and returns the instance it was given.
        return MembersInjectors.injectMembers(membersInjector, new BillPresenter(provider.get()));
    }
}
