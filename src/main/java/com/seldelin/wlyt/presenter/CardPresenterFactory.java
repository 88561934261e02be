/*
 * Supplies ProtocolPresenter2 objects for dependency injection. Each get() fetches a ProtocolApi
 * from the provider, constructs a new ProtocolPresenter2 with it, and applies the members injector
 * before returning it. The static create method only builds the factory from the same two inputs.
 */
package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.seldelin.wlyt.api.ProtocolApi;

import javax.inject.Provider;

public final class CardPresenterFactory implements Factory<ProtocolPresenter2> {
  private final MembersInjector<ProtocolPresenter2> membersInjector;
  private final Provider<ProtocolApi> provider;

  public CardPresenterFactory(
      MembersInjector<ProtocolPresenter2> membersInjector, Provider<ProtocolApi> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public ProtocolPresenter2 get() {
    return MembersInjectors.injectMembers(membersInjector, new ProtocolPresenter2(provider.get()));
  }

  public static Factory<ProtocolPresenter2> create(
      MembersInjector<ProtocolPresenter2> membersInjector, Provider<ProtocolApi> provider) {
    return new CardPresenterFactory(membersInjector, provider);
  }
}
