/*
 * Supplies ReceiptService instances for Dagger: each get() builds a new service on an ApiService
 * pulled from the held provider, and create() makes a factory from a provider.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptServiceFactory implements Factory<ReceiptService> {
  private final Provider<ApiService> serviceProvider;

  public ReceiptServiceFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReceiptService get() {
    return new ReceiptService(serviceProvider.get());
  }

  public static Factory<ReceiptService> create(Provider<ApiService> serviceProvider) {
    return new ReceiptServiceFactory(serviceProvider);
  }
}
