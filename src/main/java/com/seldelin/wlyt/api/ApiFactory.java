/*
 * Supplies a new VersionService each time get is called, built from whatever ApiService the
 * provider returns at that moment; create builds the factory just as the constructor does.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiFactory implements Factory<VersionService> {
  private final Provider<ApiService> apiProvider;

  public ApiFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VersionService get() {
    return new VersionService(apiProvider.get());
  }
  public static Factory<VersionService> create(Provider<ApiService> apiProvider) {
    return new ApiFactory(apiProvider);
  }
}
