/*
 * Dagger factory that produces StorageTokenApi. Each get() constructs a new one from the
 * provider's current ApiService, and the static create() wraps a provider in the factory.
 */
package com.seldelin.wlyt.api;

import dagger.internal.Factory;

import com.seldelin.wlyt.injection.ApiService;

import javax.inject.Provider;

public final class RemoteDataSourceFactory implements Factory<StorageTokenApi> {
  private final Provider<ApiService> provider;

  public RemoteDataSourceFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public StorageTokenApi get() {
    return new StorageTokenApi(provider.get());
  }

  public static Factory<StorageTokenApi> create(Provider<ApiService> provider) {
    return new RemoteDataSourceFactory(provider);
  }
}
