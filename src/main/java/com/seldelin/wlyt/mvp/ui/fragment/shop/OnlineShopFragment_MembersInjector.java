/*
 * Supplies OnlineShopFragment's productListPresenter field from a Provider of ShelfPresenter
 * through Dagger's MembersInjector contract; create wraps the provider and injectMembers assigns
 * one instance per call.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import com.seldelin.wlyt.presenter.ShelfPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OnlineShopFragment_MembersInjector implements MembersInjector<OnlineShopFragment> {
  private final Provider<ShelfPresenter> productListPresenterProvider;

  public OnlineShopFragment_MembersInjector(
      Provider<ShelfPresenter> productListPresenterProvider) {
    this.productListPresenterProvider = productListPresenterProvider;
  }

  public static MembersInjector<OnlineShopFragment> create(
      Provider<ShelfPresenter> productListPresenterProvider) {
    return new OnlineShopFragment_MembersInjector(productListPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineShopFragment instance) {
    // A null fragment is rejected with this message before the provider is asked for anything.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.productListPresenter = productListPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, without the null check.
   */
  public static void injectProductListPresenter(OnlineShopFragment instance,
      Provider<ShelfPresenter> productListPresenterProvider) {
    instance.productListPresenter = productListPresenterProvider.get();
  }
}
