/*
 * Dagger factory for ProfileVerifyRequest. Each get() builds a new instance around whatever
 * ApiService the provider returns at that moment, and the static create() wraps a provider in the
 * factory.
 */
package com.seldelin.wlyt.api;

import dagger.internal.Factory;

import com.seldelin.wlyt.injection.ApiService;

import javax.inject.Provider;

public final class ProfileVerifyRequestFactory implements Factory<ProfileVerifyRequest> {
  private final Provider<ApiService> provider;

  public ProfileVerifyRequestFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public ProfileVerifyRequest get() {
    return new ProfileVerifyRequest(provider.get());
  }

  public static Factory<ProfileVerifyRequest> create(Provider<ApiService> provider) {
    return new ProfileVerifyRequestFactory(provider);
  }
}
