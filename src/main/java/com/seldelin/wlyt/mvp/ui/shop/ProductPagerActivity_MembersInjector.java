/*
 * Assigns ProductPagerActivity's presenter field from a Provider, either through injectMembers or
 * through the static helper.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import com.seldelin.wlyt.presenter.GoodsPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ProductPagerActivity_MembersInjector implements MembersInjector<ProductPagerActivity> {
  private final Provider<GoodsPresenter> presenterProvider;

  public ProductPagerActivity_MembersInjector(Provider<GoodsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductPagerActivity> create(
      Provider<GoodsPresenter> presenterProvider) {
    return new ProductPagerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductPagerActivity instance) {
    // Rejects a null activity with a NullPointerException before assigning.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ProductPagerActivity instance,
      Provider<GoodsPresenter> presenterProvider) {
    // Same assignment as injectMembers, but without the null check.
    instance.presenter = presenterProvider.get();
  }
}
