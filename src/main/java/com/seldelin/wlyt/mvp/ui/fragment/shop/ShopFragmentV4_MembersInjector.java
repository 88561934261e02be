/*
 * Dagger members injector that assigns ShopFragmentV4's two injected presenter fields from
 * providers. injectMembers sets both fields, and the static helpers each set one field on a given
 * instance.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import com.seldelin.wlyt.presenter.GoodsPresenter;
import com.seldelin.wlyt.presenter.ShelfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFragmentV4_MembersInjector implements MembersInjector<ShopFragmentV4> {
  private final Provider<ShelfPresenter> productListPresenterProvider;

  private final Provider<GoodsPresenter> presenterProvider;

  /**
   * Only stores the providers; no presenter is obtained until injection.
   */
  public ShopFragmentV4_MembersInjector(Provider<ShelfPresenter> productListPresenterProvider,
      Provider<GoodsPresenter> presenterProvider) {
    this.productListPresenterProvider = productListPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopFragmentV4> create(
      Provider<ShelfPresenter> productListPresenterProvider,
      Provider<GoodsPresenter> presenterProvider) {
    return new ShopFragmentV4_MembersInjector(productListPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShopFragmentV4 instance) {
    // Rejects a null fragment before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field on each injection, so whether fragments share a presenter
    // depends on the provider's scope.
    instance.productListPresenter = productListPresenterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only this field, leaving the other presenter untouched.
   */
  public static void injectProductListPresenter(ShopFragmentV4 instance,
      Provider<ShelfPresenter> productListPresenterProvider) {
    instance.productListPresenter = productListPresenterProvider.get();
  }

  public static void injectPresenter(ShopFragmentV4 instance,
      Provider<GoodsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
