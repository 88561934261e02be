/*
 * Supplies PledgeLoanApi instances through Dagger's Factory interface, keeping a Provider of
 * ApiService rather than an ApiService itself.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressApiFactory implements Factory<PledgeLoanApi> {
    private final Provider<ApiService> apiProvider;

    public AddressApiFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static Factory<PledgeLoanApi> create(Provider<ApiService> apiProvider) {
        return new AddressApiFactory(apiProvider);
    }

    @Override
    public PledgeLoanApi get() {
        // Each get() builds a new PledgeLoanApi around whatever ApiService the provider returns at
        // that call.
        return new PledgeLoanApi(apiProvider.get());
    }
}
