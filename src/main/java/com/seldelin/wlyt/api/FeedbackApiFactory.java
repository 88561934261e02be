/*
 * Supplies MarketSkuApi instances through Dagger's Factory interface, holding a Provider of
 * ApiService.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackApiFactory implements Factory<MarketSkuApi> {
    private final Provider<ApiService> apiProvider;

    public FeedbackApiFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static Factory<MarketSkuApi> create(Provider<ApiService> apiProvider) {
        return new FeedbackApiFactory(apiProvider);
    }

    @Override
    public MarketSkuApi get() {
        // Each get() fetches an ApiService from the provider and wraps it in a fresh MarketSkuApi.
        return new MarketSkuApi(apiProvider.get());
    }
}
