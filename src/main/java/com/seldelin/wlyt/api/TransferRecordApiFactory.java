/*
 * Supplies TransferRecordApi instances through Dagger's Factory interface, holding a Provider of
 * ApiService.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferRecordApiFactory implements Factory<TransferRecordApi> {
    private final Provider<ApiService> apiProvider;

    public TransferRecordApiFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static Factory<TransferRecordApi> create(Provider<ApiService> apiProvider) {
        // Like the constructor, create only stores the provider; the ApiService is fetched later,
        // inside get().
        return new TransferRecordApiFactory(apiProvider);
    }

    @Override
    public TransferRecordApi get() {
        return new TransferRecordApi(apiProvider.get());
    }
}
