/*
 * Supplies SkuPresenter instances to Dagger: get() builds a presenter around a TransferOrderApi
 * from the provider, runs the members injector on it and returns that instance, while create only
 * wraps the constructor.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.TransferOrderApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuPresenterFactory implements Factory<SkuPresenter> {
  private final MembersInjector<SkuPresenter> membersInjector;

  private final Provider<TransferOrderApi> transferOrderApiProvider;

  public SkuPresenterFactory(
      MembersInjector<SkuPresenter> membersInjector,
      Provider<TransferOrderApi> transferOrderApiProvider) {
    this.membersInjector = membersInjector;
    this.transferOrderApiProvider = transferOrderApiProvider;
  }

  @Override
  public SkuPresenter get() {
    // Each call makes a new presenter and queries the provider again; nothing is cached.
    return MembersInjectors.injectMembers(
        membersInjector, new SkuPresenter(transferOrderApiProvider.get()));
  }

  public static Factory<SkuPresenter> create(
      MembersInjector<SkuPresenter> membersInjector,
      Provider<TransferOrderApi> transferOrderApiProvider) {
    return new SkuPresenterFactory(membersInjector, transferOrderApiProvider);
  }
}
