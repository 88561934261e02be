/*
 * Fills the fragment's myCouponListPresenter from a Provider. The constructor or create keeps the
 * provider, and injectMembers throws NullPointerException for a null fragment before delegating to
 * the static injectMyCouponListPresenter, which assigns whatever provider.get() returns.
 */
package com.seldelin.wlyt.mvp.ui.fragment.coupon;

import com.seldelin.wlyt.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListByShelvesFragment_MembersInjector implements MembersInjector<CouponListByShelvesFragment> {
  private final Provider<CouponPresenter> myCouponListPresenterProvider;

  public CouponListByShelvesFragment_MembersInjector(
      Provider<CouponPresenter> myCouponListPresenterProvider) {
    this.myCouponListPresenterProvider = myCouponListPresenterProvider;
  }

  public static MembersInjector<CouponListByShelvesFragment> create(
      Provider<CouponPresenter> myCouponListPresenterProvider) {
    return new CouponListByShelvesFragment_MembersInjector(myCouponListPresenterProvider);
  }

  @Override
  public void injectMembers(CouponListByShelvesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMyCouponListPresenter(instance, myCouponListPresenterProvider);
  }

  /**
   * Static, so the field can be set from any provider without building an injector instance.
   */
  public static void injectMyCouponListPresenter(
      CouponListByShelvesFragment instance,
      Provider<CouponPresenter> myCouponListPresenterProvider) {
    instance.myCouponListPresenter = myCouponListPresenterProvider.get();
  }
}
