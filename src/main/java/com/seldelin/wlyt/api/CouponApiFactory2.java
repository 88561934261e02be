/*
 * Dagger Factory that makes a fresh CouponApi on every get call, passing it the ApiService the
 * provider gives at that moment; create is a static form of the constructor.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponApiFactory2 implements Factory<CouponApi> {
  private final Provider<ApiService> apiProvider;

  public CouponApiFactory2(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CouponApi get() {
    return new CouponApi(apiProvider.get());
  }

  public static Factory<CouponApi> create(Provider<ApiService> apiProvider) {
    return new CouponApiFactory2(apiProvider);
  }
}
