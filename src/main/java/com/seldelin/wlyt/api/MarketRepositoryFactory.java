/*
 * Dagger factory whose get() builds a new PickUpRepository2 from the provider's current ApiService
 * on each call. The static create() returns a factory bound to the given provider.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketRepositoryFactory implements Factory<PickUpRepository2> {
  private final Provider<ApiService> serviceProvider;

  public MarketRepositoryFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PickUpRepository2 get() {
    return new PickUpRepository2(serviceProvider.get());
  }

  public static Factory<PickUpRepository2> create(Provider<ApiService> serviceProvider) {
    return new MarketRepositoryFactory(serviceProvider);
  }
}
