/*
 * Dagger factory for SkusPresenter2, whose constructor takes a PurchaseDetailApi.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.PurchaseDetailApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new SkusPresenter2 on every get(), pulling a PurchaseDetailApi from the provider
 * each time rather than reusing one.
 */
public final class TokenSalePresenterFactory implements Factory<SkusPresenter2> {
    /**
     * Run over every SkusPresenter2 that get() constructs, after its constructor has finished.
     */
    private final MembersInjector<SkusPresenter2> tokenSalePresenterMembersInjector;

    private final Provider<PurchaseDetailApi> purchaseDetailApiProvider;

    public TokenSalePresenterFactory(MembersInjector<SkusPresenter2> tokenSalePresenterMembersInjector, Provider<PurchaseDetailApi> purchaseDetailApiProvider) {
        this.tokenSalePresenterMembersInjector = tokenSalePresenterMembersInjector;
        this.purchaseDetailApiProvider = purchaseDetailApiProvider;
    }

    /**
     * Static alternative to the constructor that returns the new factory typed as Factory.
     */
    public static Factory<SkusPresenter2> create(MembersInjector<SkusPresenter2> tokenSalePresenterMembersInjector, Provider<PurchaseDetailApi> purchaseDetailApiProvider) {
        return new TokenSalePresenterFactory(tokenSalePresenterMembersInjector, purchaseDetailApiProvider);
    }

    @Override
    public SkusPresenter2 get() {
        // The provider is queried on each call, so whether presenters share one PurchaseDetailApi
        // depends on that provider's scoping, not on this factory.
        return MembersInjectors.injectMembers(tokenSalePresenterMembersInjector, new SkusPresenter2(purchaseDetailApiProvider.get()));
    }
}
