/*
 * Supplies AuthApi instances through Dagger's Factory interface, holding a Provider of ApiService.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthApiFactory implements Factory<AuthApi> {
    private final Provider<ApiService> apiProvider;

    public AuthApiFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static Factory<AuthApi> create(Provider<ApiService> apiProvider) {
        // Like the constructor, create only stores the provider, so no ApiService is fetched until
        // get().
        return new AuthApiFactory(apiProvider);
    }

    @Override
    public AuthApi get() {
        return new AuthApi(apiProvider.get());
    }
}
