/*
 * Supplies OrderApi instances through Dagger's Factory interface, holding a Provider of
 * ApiService.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderApiFactory implements Factory<OrderApi> {
    private final Provider<ApiService> apiProvider;

    public OrderApiFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static Factory<OrderApi> create(Provider<ApiService> apiProvider) {
        return new OrderApiFactory(apiProvider);
    }

    @Override
    public OrderApi get() {
        // Each get() builds a new OrderApi around the ApiService the provider returns at that
        // call.
        return new OrderApi(apiProvider.get());
    }
}
