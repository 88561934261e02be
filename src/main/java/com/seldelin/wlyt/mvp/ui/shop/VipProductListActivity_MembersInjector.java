/*
 * Sets the presenter field of a VipProductListActivity from a GoodsPresenter provider. It calls
 * get once per injection, so whether activities share a presenter depends on the provider's scope.
 * injectMembers rejects a null activity with a NullPointerException. injectPresenter makes the
 * same assignment with a provider passed in by the caller and skips that check.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import com.seldelin.wlyt.presenter.GoodsPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class VipProductListActivity_MembersInjector implements MembersInjector<VipProductListActivity> {
    private final Provider<GoodsPresenter> presenterProvider;

    public VipProductListActivity_MembersInjector(Provider<GoodsPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<VipProductListActivity> create(Provider<GoodsPresenter> provider) {
        return new VipProductListActivity_MembersInjector(provider);
    }

    public static void injectPresenter(VipProductListActivity vipProductListActivity, Provider<GoodsPresenter> provider) {
        vipProductListActivity.presenter = provider.get();
    }

    @Override // dagger.MembersInjector
    public void injectMembers(VipProductListActivity vipProductListActivity) {
        Objects.requireNonNull(vipProductListActivity, "Cannot inject members into a null reference");
        vipProductListActivity.presenter = this.presenterProvider.get();
    }
}
