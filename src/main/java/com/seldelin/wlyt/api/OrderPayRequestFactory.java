/*
 * Dagger factory that supplies OrderPayRequest objects built from an ApiService provider.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPayRequestFactory implements Factory<OrderPayRequest> {
  private final Provider<ApiService> repositoryProvider;

  public OrderPayRequestFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderPayRequest get() {
    return new OrderPayRequest(repositoryProvider.get());
  }

  public static Factory<OrderPayRequest> create(Provider<ApiService> repositoryProvider) {
    return new OrderPayRequestFactory(repositoryProvider);
  }

}
