/*
 * Dagger factory for PledgePresenter: each get() call builds a new presenter from the
 * PledgeLoanQueryApi the provider returns, then runs the members injector on it before returning
 * it. create is a static shortcut that wraps the constructor as a Factory.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.PledgeLoanQueryApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PledgePresenterFactory implements Factory<PledgePresenter> {
  private final MembersInjector<PledgePresenter> membersInjector;
  private final Provider<PledgeLoanQueryApi> provider;

  public PledgePresenterFactory(MembersInjector<PledgePresenter> membersInjector, Provider<PledgeLoanQueryApi> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public PledgePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PledgePresenter(provider.get()));
  }

  public static Factory<PledgePresenter> create(MembersInjector<PledgePresenter> membersInjector, Provider<PledgeLoanQueryApi> provider) {
    return new PledgePresenterFactory(membersInjector, provider);
  }
}
