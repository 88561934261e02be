/*
 * Dagger factory that returns a new PickUpRepository on every get(), resolving ApiService through
 * the provider at that point. The static create() wraps the provider in a fresh factory.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpRepositoryFactory implements Factory<PickUpRepository> {
  private final Provider<ApiService> serviceProvider;

  public PickUpRepositoryFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PickUpRepository get() {
    return new PickUpRepository(serviceProvider.get());
  }

  public static Factory<PickUpRepository> create(Provider<ApiService> serviceProvider) {
    return new PickUpRepositoryFactory(serviceProvider);
  }
}
