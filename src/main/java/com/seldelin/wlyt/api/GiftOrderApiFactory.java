/*
 * Supplies GiftOrderApi instances through Dagger's Factory interface, holding a Provider of
 * ApiService.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftOrderApiFactory implements Factory<GiftOrderApi> {
    private final Provider<ApiService> apiProvider;

    public GiftOrderApiFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static Factory<GiftOrderApi> create(Provider<ApiService> apiProvider) {
        return new GiftOrderApiFactory(apiProvider);
    }

    @Override
    public GiftOrderApi get() {
        // Each get() asks the provider for an ApiService and builds a new GiftOrderApi around it.
        return new GiftOrderApi(apiProvider.get());
    }
}
