/*
 * Dagger factory for TransferOrderApi: create wraps a Provider of ApiService, and each get call
 * builds a new TransferOrderApi from whatever provider.get() returns.
 */
package com.seldelin.wlyt.api;

import dagger.internal.Factory;

import com.seldelin.wlyt.injection.ApiService;

import javax.inject.Provider;

public final class TransferOrderApiFactory implements Factory<TransferOrderApi> {
    private final Provider<ApiService> provider;

    public TransferOrderApiFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static Factory<TransferOrderApi> create(Provider<ApiService> provider) {
        return new TransferOrderApiFactory(provider);
    }

    @Override
    public TransferOrderApi get() {
        return new TransferOrderApi(provider.get());
    }
}
