/*
 * Supplies BookOrderApi instances through Dagger's Factory interface, holding a Provider of
 * ApiService.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponApiFactory implements Factory<BookOrderApi> {
    private final Provider<ApiService> apiProvider;

    public CouponApiFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static Factory<BookOrderApi> create(Provider<ApiService> apiProvider) {
        return new CouponApiFactory(apiProvider);
    }

    @Override
    public BookOrderApi get() {
        // Each get() fetches an ApiService from the provider and wraps it in a fresh BookOrderApi.
        return new BookOrderApi(apiProvider.get());
    }
}
