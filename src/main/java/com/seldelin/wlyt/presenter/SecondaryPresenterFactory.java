/*
 * Dagger factory that builds an AmountOutTokensPresenter on each get(). It takes a StorageTokenApi
 * from the provider, constructs the presenter with it, runs member injection and returns the
 * instance. The static create method wraps the members injector and the service provider in a new
 * factory.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.StorageTokenApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondaryPresenterFactory implements Factory<AmountOutTokensPresenter> {
  private final MembersInjector<AmountOutTokensPresenter>
      membersInjector;

  /**
   * Consulted on every get(), so each presenter receives whatever StorageTokenApi instance the
   * provider's binding supplies.
   */
  private final Provider<StorageTokenApi> serviceProvider;

  public SecondaryPresenterFactory(MembersInjector<AmountOutTokensPresenter> membersInjector, Provider<StorageTokenApi> serviceProvider) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AmountOutTokensPresenter get() {
    // The constructed presenter goes through MembersInjectors.injectMembers together with membersInjector
    // before it is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new AmountOutTokensPresenter(serviceProvider.get()));
  }

  public static Factory<AmountOutTokensPresenter> create(MembersInjector<AmountOutTokensPresenter> membersInjector, Provider<StorageTokenApi> serviceProvider) {
    return new SecondaryPresenterFactory(membersInjector, serviceProvider);
  }
}
