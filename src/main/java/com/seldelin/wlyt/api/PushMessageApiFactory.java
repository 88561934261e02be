/*
 * Supplies PushMessageApi instances through Dagger's Factory interface, holding a Provider of
 * ApiService.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushMessageApiFactory implements Factory<PushMessageApi> {
    private final Provider<ApiService> apiProvider;

    public PushMessageApiFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static Factory<PushMessageApi> create(Provider<ApiService> apiProvider) {
        return new PushMessageApiFactory(apiProvider);
    }

    @Override
    public PushMessageApi get() {
        // Each get() asks the provider for an ApiService and builds a new PushMessageApi around
        // it.
        return new PushMessageApi(apiProvider.get());
    }
}
