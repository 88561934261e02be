/*
 * Dagger factory for PledgeLoanQueryApi: create wraps a Provider of ApiService, and each get call
 * constructs a new PledgeLoanQueryApi from whatever provider.get() returns.
 */
package com.seldelin.wlyt.api;

import dagger.internal.Factory;

import com.seldelin.wlyt.injection.ApiService;

import javax.inject.Provider;

public final class PledgeLoanQueryApiFactory implements Factory<PledgeLoanQueryApi> {
    private final Provider<ApiService> provider;

    public PledgeLoanQueryApiFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static Factory<PledgeLoanQueryApi> create(Provider<ApiService> provider) {
        return new PledgeLoanQueryApiFactory(provider);
    }

    @Override
    public PledgeLoanQueryApi get() {
        return new PledgeLoanQueryApi(provider.get());
    }
}
