/*
 * Sets the fragment's myCouponListPresenter from a Provider held since construction or create.
 * injectMembers throws NullPointerException for a null fragment, then delegates to the static
 * injectMyCouponListPresenter, which assigns whatever provider.get() returns.
 */
package com.seldelin.wlyt.mvp.ui.fragment.coupon;

import com.seldelin.wlyt.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListFragment_MembersInjector implements MembersInjector<CouponListFragment> {
  private final Provider<CouponPresenter> myCouponListPresenterProvider;

  public CouponListFragment_MembersInjector(
      Provider<CouponPresenter> myCouponListPresenterProvider) {
    this.myCouponListPresenterProvider = myCouponListPresenterProvider;
  }

  public static MembersInjector<CouponListFragment> create(
      Provider<CouponPresenter> myCouponListPresenterProvider) {
    return new CouponListFragment_MembersInjector(myCouponListPresenterProvider);
  }

  @Override
  public void injectMembers(CouponListFragment instance) {
    // Checked first, so a null fragment fails with this message rather than inside the static
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMyCouponListPresenter(instance, myCouponListPresenterProvider);
  }

  public static void injectMyCouponListPresenter(
      CouponListFragment instance, Provider<CouponPresenter> myCouponListPresenterProvider) {
    instance.myCouponListPresenter = myCouponListPresenterProvider.get();
  }
}
