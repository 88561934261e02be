/*
 * Supplies ProfilePhoneService instances for Dagger: a call to get() fetches an ApiService from
 * the held provider and returns a new service built on it, and create() wraps a provider in a new
 * factory.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePhoneServiceFactory implements Factory<ProfilePhoneService> {
  private final Provider<ApiService> serviceProvider;

  public ProfilePhoneServiceFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProfilePhoneService get() {
    return new ProfilePhoneService(serviceProvider.get());
  }

  public static Factory<ProfilePhoneService> create(Provider<ApiService> serviceProvider) {
    return new ProfilePhoneServiceFactory(serviceProvider);
  }
}
