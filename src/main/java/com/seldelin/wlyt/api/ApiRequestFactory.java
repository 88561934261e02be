package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new AddressRequest from whatever ApiService the provider returns
 * at that call.
 */
public final class ApiRequestFactory implements Factory<AddressRequest> {
  private final Provider<ApiService> repositoryProvider;

  public ApiRequestFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressRequest get() {
    return new AddressRequest(repositoryProvider.get());
  }

  public static Factory<AddressRequest> create(Provider<ApiService> repositoryProvider) {
    return new ApiRequestFactory(repositoryProvider);
  }

}
