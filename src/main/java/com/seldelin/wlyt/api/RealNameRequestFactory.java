/*
 * Dagger factory that constructs RealNameRequest objects from an ApiService provider.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNameRequestFactory implements Factory<RealNameRequest> {
  private final Provider<ApiService> repositoryProvider;

  public RealNameRequestFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RealNameRequest get() {
    return new RealNameRequest(repositoryProvider.get());
  }

  public static Factory<RealNameRequest> create(Provider<ApiService> repositoryProvider) {
    return new RealNameRequestFactory(repositoryProvider);
  }

}
