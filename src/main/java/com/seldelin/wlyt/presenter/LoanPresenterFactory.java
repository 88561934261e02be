/*
 * Supplies PledgeOrderPresenter instances to Dagger. Each get() takes a PledgeLoanApi from the
 * provider, passes it to the PledgeOrderPresenter constructor, and runs the members injector on
 * the new object before returning it.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.PledgeLoanApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoanPresenterFactory implements Factory<PledgeOrderPresenter> {

    private final MembersInjector<PledgeOrderPresenter> membersInjector;
    private final Provider<PledgeLoanApi> provider;

    public LoanPresenterFactory(MembersInjector<PledgeOrderPresenter> membersInjector, Provider<PledgeLoanApi> provider){
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<PledgeOrderPresenter> create(MembersInjector<PledgeOrderPresenter> membersInjector, Provider<PledgeLoanApi> provider){
        return new LoanPresenterFactory(membersInjector, provider);
    }

    @Override
    public PledgeOrderPresenter get() {
        // Nothing is cached: every call builds a new presenter and asks the provider for a
        // PledgeLoanApi again.
        return MembersInjectors.injectMembers(membersInjector, new PledgeOrderPresenter(provider.get()));
    }
}
