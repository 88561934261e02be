/*
 * Dagger factory for AssetHistoryApi: create wraps a Provider of ApiService, and each get call
 * builds a new AssetHistoryApi from whatever provider.get() returns.
 */
package com.seldelin.wlyt.api;

import dagger.internal.Factory;

import com.seldelin.wlyt.injection.ApiService;

import javax.inject.Provider;

public final class AssetHistoryApiFactory implements Factory<AssetHistoryApi> {
    private final Provider<ApiService> provider;

    public AssetHistoryApiFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static Factory<AssetHistoryApi> create(Provider<ApiService> provider) {
        return new AssetHistoryApiFactory(provider);
    }

    @Override
    public AssetHistoryApi get() {
        return new AssetHistoryApi(provider.get());
    }
}
