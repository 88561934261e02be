/*
 * Supplies PickUpGoodsListActivity's two presenter fields from providers, writing them directly
 * because the fields are package-private. injectMembers sets both at once, and the static helpers
 * set one field each. Each call asks its provider again, so whether the same presenter object
 * comes back depends on the provider.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import com.seldelin.wlyt.presenter.PickUpListPresenter;
import com.seldelin.wlyt.presenter.PickUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickUpGoodsListActivity_MembersInjector implements MembersInjector<PickUpGoodsListActivity> {
  private final Provider<PickUpListPresenter> productTokenListPresenterProvider;

  private final Provider<PickUpPresenter> presenterProvider;

  public PickUpGoodsListActivity_MembersInjector(
      Provider<PickUpListPresenter> productTokenListPresenterProvider,
      Provider<PickUpPresenter> presenterProvider) {
    this.productTokenListPresenterProvider = productTokenListPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickUpGoodsListActivity> create(
      Provider<PickUpListPresenter> productTokenListPresenterProvider,
      Provider<PickUpPresenter> presenterProvider) {
    return new PickUpGoodsListActivity_MembersInjector(productTokenListPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PickUpGoodsListActivity instance) {
    // Failing here names the cause, rather than a bare field write on null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before initViews, which calls both presenters.
    instance.productTokenListPresenter = productTokenListPresenterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectProductTokenListPresenter(PickUpGoodsListActivity instance,
      Provider<PickUpListPresenter> productTokenListPresenterProvider) {
    instance.productTokenListPresenter = productTokenListPresenterProvider.get();
  }

  public static void injectPresenter(PickUpGoodsListActivity instance,
      Provider<PickUpPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
