/*
 * Supplies ProtocolApi instances through Dagger's Factory interface, holding a Provider of
 * ApiService.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolApiFactory implements Factory<ProtocolApi> {
    private final Provider<ApiService> apiProvider;

    public ProtocolApiFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static Factory<ProtocolApi> create(Provider<ApiService> apiProvider) {
        return new ProtocolApiFactory(apiProvider);
    }

    @Override
    public ProtocolApi get() {
        // Each get() fetches an ApiService from the provider and wraps it in a fresh ProtocolApi.
        return new ProtocolApi(apiProvider.get());
    }
}
