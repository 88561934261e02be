/*
 * Dagger factory that builds SecurityCodeApi objects from an ApiService provider.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityCodeApiFactory implements Factory<SecurityCodeApi> {
  private final Provider<ApiService> repositoryProvider;

  public SecurityCodeApiFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SecurityCodeApi get() {
    return new SecurityCodeApi(repositoryProvider.get());
  }

  public static Factory<SecurityCodeApi> create(Provider<ApiService> repositoryProvider) {
    return new SecurityCodeApiFactory(repositoryProvider);
  }

}
