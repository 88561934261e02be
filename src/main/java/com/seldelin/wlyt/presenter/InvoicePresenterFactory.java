/*
 * Supplies OutTokensNumPresenter objects for dependency injection. On every get() call it takes a
 * StorageTokenApi from the provider, constructs a new OutTokensNumPresenter with it, and applies
 * the members injector before returning the instance. The static create method builds the factory
 * from the same injector and provider.
 */
package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.seldelin.wlyt.api.StorageTokenApi;

import javax.inject.Provider;

public final class InvoicePresenterFactory implements Factory<OutTokensNumPresenter> {
  private final MembersInjector<OutTokensNumPresenter> membersInjector;
  private final Provider<StorageTokenApi> provider;

  public InvoicePresenterFactory(
      MembersInjector<OutTokensNumPresenter> membersInjector, Provider<StorageTokenApi> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public OutTokensNumPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OutTokensNumPresenter(provider.get()));
  }

  public static Factory<OutTokensNumPresenter> create(
      MembersInjector<OutTokensNumPresenter> membersInjector, Provider<StorageTokenApi> provider) {
    return new InvoicePresenterFactory(membersInjector, provider);
  }
}
