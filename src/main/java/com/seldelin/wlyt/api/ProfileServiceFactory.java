/*
 * Supplies ProfileService instances for Dagger: get() takes the current ApiService from the held
 * provider and constructs a new service, and create() returns a factory for the given provider.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileServiceFactory implements Factory<ProfileService> {
  private final Provider<ApiService> serviceProvider;

  public ProfileServiceFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProfileService get() {
    return new ProfileService(serviceProvider.get());
  }

  public static Factory<ProfileService> create(Provider<ApiService> serviceProvider) {
    return new ProfileServiceFactory(serviceProvider);
  }
}
