/*
 * Supplies IntroApi instances through Dagger's Factory interface, holding a Provider of
 * ApiService.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroApiFactory implements Factory<IntroApi> {
    private final Provider<ApiService> apiProvider;

    public IntroApiFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static Factory<IntroApi> create(Provider<ApiService> apiProvider) {
        return new IntroApiFactory(apiProvider);
    }

    @Override
    public IntroApi get() {
        // Each get() builds a new IntroApi around the ApiService the provider returns at that
        // call.
        return new IntroApi(apiProvider.get());
    }
}
