/*
 * Dagger members injector that sets the presenter field of ProductDetailActivity from a Provider
 * of ShelfPresenter. injectMembers and the static injectProductListPresenter each call get once
 * per injection, so the Provider decides whether instances are shared.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import com.seldelin.wlyt.presenter.ShelfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  private final Provider<ShelfPresenter> productListPresenterProvider;

  public ProductDetailActivity_MembersInjector(Provider<ShelfPresenter> productListPresenterProvider) {
    this.productListPresenterProvider = productListPresenterProvider;
  }

  public static MembersInjector<ProductDetailActivity> create(
      Provider<ShelfPresenter> productListPresenterProvider) {
    return new ProductDetailActivity_MembersInjector(productListPresenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // A null instance fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = productListPresenterProvider.get();
  }

  public static void injectProductListPresenter(
      ProductDetailActivity instance, Provider<ShelfPresenter> productListPresenterProvider) {
    instance.presenter = productListPresenterProvider.get();
  }
}
