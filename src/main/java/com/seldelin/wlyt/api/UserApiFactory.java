/*
 * Supplies AlipayTransferApi instances through Dagger's Factory interface, holding a Provider of
 * ApiService.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserApiFactory implements Factory<AlipayTransferApi> {
    private final Provider<ApiService> apiProvider;

    public UserApiFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static Factory<AlipayTransferApi> create(Provider<ApiService> apiProvider) {
        return new UserApiFactory(apiProvider);
    }

    @Override
    public AlipayTransferApi get() {
        // Each get() fetches an ApiService from the provider and wraps it in a fresh
        // AlipayTransferApi.
        return new AlipayTransferApi(apiProvider.get());
    }
}
