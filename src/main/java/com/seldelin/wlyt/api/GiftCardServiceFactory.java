/*
 * Supplies GiftCardService instances for Dagger: get() builds a new service from whatever
 * ApiService the held provider returns on that call, and create() returns a new factory over the
 * given provider.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardServiceFactory implements Factory<GiftCardService> {
  private final Provider<ApiService> serviceProvider;

  public GiftCardServiceFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GiftCardService get() {
    return new GiftCardService(serviceProvider.get());
  }

  public static Factory<GiftCardService> create(Provider<ApiService> serviceProvider) {
    return new GiftCardServiceFactory(serviceProvider);
  }
}
