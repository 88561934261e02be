package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new ApiRequest from whatever ApiService the provider returns
 * at that call.
 */
public final class ApiRequestFactory implements Factory<ApiRequest> {
  private final Provider<ApiService> repositoryProvider;

  public ApiRequestFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApiRequest get() {
    return new ApiRequest(repositoryProvider.get());
  }

  public static Factory<ApiRequest> create(Provider<ApiService> repositoryProvider) {
    return new ApiRequestFactory(repositoryProvider);
  }

}
