/*
 * Lets a Dagger component fill TokenCertificateShowFragment's skusPresenter field, which has
 * package access, so this class in the same package can assign it directly.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import com.seldelin.wlyt.presenter.SkusPresenter2;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Assigns skusPresenter from the provider. Each injection calls get(), so the provider's scope
 * decides whether fragments share a presenter.
 */
public final class TokenCertificateShowFragment_MembersInjector
        implements MembersInjector<TokenCertificateShowFragment> {
    private final Provider<SkusPresenter2> skusDetailPresenterProvider;

    public TokenCertificateShowFragment_MembersInjector(
            Provider<SkusPresenter2> skusDetailPresenterProvider) {
        this.skusDetailPresenterProvider = skusDetailPresenterProvider;
    }

    public static MembersInjector<TokenCertificateShowFragment> create(
            Provider<SkusPresenter2> skusDetailPresenterProvider) {
        return new TokenCertificateShowFragment_MembersInjector(skusDetailPresenterProvider);
    }

    @Override
    public void injectMembers(TokenCertificateShowFragment instance) {
        // A null fragment throws NullPointerException with this message before the provider is
        // touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.skusPresenter = skusDetailPresenterProvider.get();
    }

    /**
     * Static form of the same assignment, without the null check; it still calls get() on every
     * use.
     */
    public static void injectSkusDetailPresenter(
            TokenCertificateShowFragment instance,
            Provider<SkusPresenter2> skusDetailPresenterProvider) {
        instance.skusPresenter = skusDetailPresenterProvider.get();
    }
}
