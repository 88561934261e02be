/*
 * Dagger factory that creates a fresh LoginRepository on every get(), taking the ApiService from
 * the injected provider each time. The static create() wraps a provider in a new factory instance.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<ApiService> serviceProvider;

  public LoginRepositoryFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoginRepository get() {
    return new LoginRepository(serviceProvider.get());
  }

  public static Factory<LoginRepository> create(Provider<ApiService> serviceProvider) {
    return new LoginRepositoryFactory(serviceProvider);
  }
}
