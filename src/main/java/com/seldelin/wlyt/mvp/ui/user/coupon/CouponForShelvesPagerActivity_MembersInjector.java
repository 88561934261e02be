/*
 * Gives CouponForShelvesPagerActivity its CouponPresenter by assigning the myCouponListPresenter
 * field from a Provider. create wraps the provider in an injector. injectMembers rejects a null
 * activity before assigning, while the static helper assigns without that check. Each path calls
 * get() once per injection.
 */
package com.seldelin.wlyt.mvp.ui.user.coupon;

import com.seldelin.wlyt.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponForShelvesPagerActivity_MembersInjector implements MembersInjector<CouponForShelvesPagerActivity> {
    private final Provider<CouponPresenter> myCouponListPresenterProvider;

    public CouponForShelvesPagerActivity_MembersInjector(Provider<CouponPresenter> myCouponListPresenterProvider) {
        this.myCouponListPresenterProvider = myCouponListPresenterProvider;
    }

    public static MembersInjector<CouponForShelvesPagerActivity> create(Provider<CouponPresenter> provider) {
        return new CouponForShelvesPagerActivity_MembersInjector(provider);
    }

    public static void injectMyCouponListPresenter(CouponForShelvesPagerActivity activity, Provider<CouponPresenter> provider) {
        activity.myCouponListPresenter = provider.get();
    }

    @Override
    public void injectMembers(CouponForShelvesPagerActivity activity) {
        // The null check comes first, so the provider is never asked for a presenter that could
        // not be stored.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            activity.myCouponListPresenter = this.myCouponListPresenterProvider.get();
        }
    }
}
