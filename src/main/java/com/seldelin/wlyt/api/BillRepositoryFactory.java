/*
 * Dagger factory that builds a new BillRepository on each get(), asking the injected provider for
 * an ApiService at that moment. The static create() returns a factory around a given provider.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillRepositoryFactory implements Factory<BillRepository> {
  private final Provider<ApiService> serviceProvider;

  public BillRepositoryFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BillRepository get() {
    return new BillRepository(serviceProvider.get());
  }

  public static Factory<BillRepository> create(Provider<ApiService> serviceProvider) {
    return new BillRepositoryFactory(serviceProvider);
  }
}
