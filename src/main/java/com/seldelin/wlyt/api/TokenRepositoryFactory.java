/*
 * Dagger factory that creates a new TokenRepository each time get() is called, using the
 * ApiService the provider returns then. The static create() wraps a provider in a new factory.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRepositoryFactory implements Factory<TokenRepository> {
  private final Provider<ApiService> serviceProvider;

  public TokenRepositoryFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TokenRepository get() {
    return new TokenRepository(serviceProvider.get());
  }

  public static Factory<TokenRepository> create(Provider<ApiService> serviceProvider) {
    return new TokenRepositoryFactory(serviceProvider);
  }
}
