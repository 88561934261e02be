/*
 * Dagger factory creating PhoneVerifyApi objects from an ApiService provider.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerifyApiFactory implements Factory<PhoneVerifyApi> {
  private final Provider<ApiService> repositoryProvider;

  public PhoneVerifyApiFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhoneVerifyApi get() {
    return new PhoneVerifyApi(repositoryProvider.get());
  }

  public static Factory<PhoneVerifyApi> create(Provider<ApiService> repositoryProvider) {
    return new PhoneVerifyApiFactory(repositoryProvider);
  }

}
