/*
 * Supplies BookOrderService instances for Dagger: every get() asks the held provider for an
 * ApiService and constructs a new service with it, and create() builds a factory from a provider.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookOrderServiceFactory implements Factory<BookOrderService> {
  private final Provider<ApiService> serviceProvider;

  public BookOrderServiceFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BookOrderService get() {
    return new BookOrderService(serviceProvider.get());
  }

  public static Factory<BookOrderService> create(Provider<ApiService> serviceProvider) {
    return new BookOrderServiceFactory(serviceProvider);
  }
}
