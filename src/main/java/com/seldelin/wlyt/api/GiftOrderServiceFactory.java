/*
 * Supplies GiftOrderService instances for Dagger: each get() pulls an ApiService from the held
 * provider and wraps it in a new service, and create() makes a factory for a provider.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftOrderServiceFactory implements Factory<GiftOrderService> {
  private final Provider<ApiService> serviceProvider;

  public GiftOrderServiceFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GiftOrderService get() {
    return new GiftOrderService(serviceProvider.get());
  }

  public static Factory<GiftOrderService> create(Provider<ApiService> serviceProvider) {
    return new GiftOrderServiceFactory(serviceProvider);
  }
}
