/*
 * Dagger factory producing HomeApi objects from an ApiService provider.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeApiFactory implements Factory<HomeApi> {
  private final Provider<ApiService> repositoryProvider;

  public HomeApiFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeApi get() {
    return new HomeApi(repositoryProvider.get());
  }

  public static Factory<HomeApi> create(Provider<ApiService> repositoryProvider) {
    return new HomeApiFactory(repositoryProvider);
  }

}
