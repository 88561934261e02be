package com.seldelin.wlyt.mvp.ui.fragment.shop;

import com.seldelin.wlyt.presenter.ShelfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ShopFragment's single injected field, productListPresenter.
 */
public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<ShelfPresenter> productListPresenterProvider;

  public ShopFragment_MembersInjector(Provider<ShelfPresenter> productListPresenterProvider) {
    this.productListPresenterProvider = productListPresenterProvider;
  }

  public static MembersInjector<ShopFragment> create(
      Provider<ShelfPresenter> productListPresenterProvider) {
    return new ShopFragment_MembersInjector(productListPresenterProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    // A null target throws rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = productListPresenterProvider.get();
  }

  /**
   * Sets the same field as injectMembers, from the given provider.
   */
  public static void injectProductListPresenter(ShopFragment instance,
      Provider<ShelfPresenter> productListPresenterProvider) {
    instance.presenter = productListPresenterProvider.get();
  }
}
