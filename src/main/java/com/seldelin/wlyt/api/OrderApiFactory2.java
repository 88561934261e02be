/*
 * Supplies a new OrderApi2 on each get call, built from the ApiService the provider returns at
 * that moment; create wraps a provider exactly as the constructor does.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderApiFactory2 implements Factory<OrderApi2> {
  private final Provider<ApiService> apiProvider;

  public OrderApiFactory2(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderApi2 get() {
    return new OrderApi2(apiProvider.get());
  }

  public static Factory<OrderApi2> create(Provider<ApiService> apiProvider) {
    return new OrderApiFactory2(apiProvider);
  }
}
