/*
 * Dagger factory for PickupLogisticsApi: create wraps a Provider of ApiService, and each get call
 * constructs a new PickupLogisticsApi from whatever provider.get() returns.
 */
package com.seldelin.wlyt.api;

import dagger.internal.Factory;

import com.seldelin.wlyt.injection.ApiService;

import javax.inject.Provider;

public final class PickupLogisticsApiFactory implements Factory<PickupLogisticsApi> {
    private final Provider<ApiService> provider;

    public PickupLogisticsApiFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static Factory<PickupLogisticsApi> create(Provider<ApiService> provider) {
        return new PickupLogisticsApiFactory(provider);
    }

    @Override
    public PickupLogisticsApi get() {
        return new PickupLogisticsApi(provider.get());
    }
}
