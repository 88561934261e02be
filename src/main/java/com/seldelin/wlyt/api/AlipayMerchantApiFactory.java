/*
 * Dagger factory that builds AlipayMerchantApi objects from an ApiService provider.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlipayMerchantApiFactory implements Factory<AlipayMerchantApi> {
  private final Provider<ApiService> repositoryProvider;

  public AlipayMerchantApiFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AlipayMerchantApi get() {
    return new AlipayMerchantApi(repositoryProvider.get());
  }

  public static Factory<AlipayMerchantApi> create(Provider<ApiService> repositoryProvider) {
    return new AlipayMerchantApiFactory(repositoryProvider);
  }

}
