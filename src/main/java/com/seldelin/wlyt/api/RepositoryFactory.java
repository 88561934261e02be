/*
 * Dagger factory that builds a new PurchaseDetailApi on each get, passing it the ApiService taken
 * from the held provider at that moment.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<PurchaseDetailApi> {
    private final Provider<ApiService> provider;

    public RepositoryFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static Factory<PurchaseDetailApi> create(Provider<ApiService> provider) {
        return new RepositoryFactory(provider);
    }

    @Override
    public PurchaseDetailApi get() {
        return new PurchaseDetailApi(provider.get());
    }
}
