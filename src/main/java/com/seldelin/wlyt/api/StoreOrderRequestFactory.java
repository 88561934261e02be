/*
 * Dagger factory for StoreOrderRequest. Each get() returns a new instance built from the
 * provider's ApiService, and the static create() wraps a provider in the factory.
 */
package com.seldelin.wlyt.api;

import dagger.internal.Factory;

import com.seldelin.wlyt.injection.ApiService;

import javax.inject.Provider;

public final class StoreOrderRequestFactory implements Factory<StoreOrderRequest> {
  private final Provider<ApiService> provider;

  public StoreOrderRequestFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public StoreOrderRequest get() {
    return new StoreOrderRequest(provider.get());
  }

  public static Factory<StoreOrderRequest> create(Provider<ApiService> provider) {
    return new StoreOrderRequestFactory(provider);
  }
}
