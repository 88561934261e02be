/*
 * Dagger Factory returning a fresh TokenApi from each get call, built on the ApiService the
 * provider yields then; create builds the factory just as the constructor does.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenApiFactory implements Factory<TokenApi> {
  private final Provider<ApiService> apiProvider;

  public TokenApiFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TokenApi get() {
    return new TokenApi(apiProvider.get());
  }

  public static Factory<TokenApi> create(Provider<ApiService> apiProvider) {
    return new TokenApiFactory(apiProvider);
  }
}
