package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.PurchaseDetailApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new TokenSalePresenter on every get(), pulling a PurchaseDetailApi from the provider
 * each time rather than reusing one.
 */
public final class TokenSalePresenterFactory implements Factory<TokenSalePresenter> {
    private final MembersInjector<TokenSalePresenter> tokenSalePresenterMembersInjector;

    private final Provider<PurchaseDetailApi> purchaseDetailApiProvider;

    public TokenSalePresenterFactory(MembersInjector<TokenSalePresenter> tokenSalePresenterMembersInjector, Provider<PurchaseDetailApi> purchaseDetailApiProvider) {
        this.tokenSalePresenterMembersInjector = tokenSalePresenterMembersInjector;
        this.purchaseDetailApiProvider = purchaseDetailApiProvider;
    }

    public static Factory<TokenSalePresenter> create(MembersInjector<TokenSalePresenter> tokenSalePresenterMembersInjector, Provider<PurchaseDetailApi> purchaseDetailApiProvider) {
        return new TokenSalePresenterFactory(tokenSalePresenterMembersInjector, purchaseDetailApiProvider);
    }

    /**
     * The constructor gets its dependency first. Member injection then runs on the created object,
     * so injected fields are unset inside the constructor.
     */
    @Override
    public TokenSalePresenter get() {
        return MembersInjectors.injectMembers(tokenSalePresenterMembersInjector, new TokenSalePresenter(purchaseDetailApiProvider.get()));
    }
}
