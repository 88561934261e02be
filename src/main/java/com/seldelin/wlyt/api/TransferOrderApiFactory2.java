/*
 * Supplies TransferOrderApi2 instances through Dagger's Factory interface, holding a Provider of
 * ApiService.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferOrderApiFactory2 implements Factory<TransferOrderApi2> {
    private final Provider<ApiService> apiProvider;

    public TransferOrderApiFactory2(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static Factory<TransferOrderApi2> create(Provider<ApiService> apiProvider) {
        // Like the constructor, create only stores the provider; the ApiService is fetched later,
        // inside get().
        return new TransferOrderApiFactory2(apiProvider);
    }

    @Override
    public TransferOrderApi2 get() {
        return new TransferOrderApi2(apiProvider.get());
    }
}
