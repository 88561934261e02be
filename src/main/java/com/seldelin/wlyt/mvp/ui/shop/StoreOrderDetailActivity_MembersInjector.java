/*
 * Sets the presenter field of a StoreOrderDetailActivity from a provider. Each injection calls get
 * once, so whether activities share one presenter depends on the provider's scope. injectMembers
 * rejects a null activity. injectPresenter makes the same assignment with a provider passed in by
 * the caller and skips that check.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import com.seldelin.wlyt.presenter.ListLoadPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StoreOrderDetailActivity_MembersInjector implements MembersInjector<StoreOrderDetailActivity> {
    private final Provider<ListLoadPresenter> presenterProvider;

    public StoreOrderDetailActivity_MembersInjector(Provider<ListLoadPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<StoreOrderDetailActivity> create(Provider<ListLoadPresenter> provider) {
        return new StoreOrderDetailActivity_MembersInjector(provider);
    }

    public static void injectPresenter(StoreOrderDetailActivity storeOrderDetailActivity, Provider<ListLoadPresenter> provider) {
        storeOrderDetailActivity.presenter = provider.get();
    }

    @Override // dagger.MembersInjector
    public void injectMembers(StoreOrderDetailActivity storeOrderDetailActivity) {
        Objects.requireNonNull(storeOrderDetailActivity, "Cannot inject members into a null reference");
        storeOrderDetailActivity.presenter = this.presenterProvider.get();
    }
}
