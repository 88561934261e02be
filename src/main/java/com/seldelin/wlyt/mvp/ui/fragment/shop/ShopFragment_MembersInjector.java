/*
 * Dagger members injector that fills ShopFragment's presenter field with a ShelfPresenter obtained
 * from the provider, either through injectMembers or through the static injectPresenter.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import com.seldelin.wlyt.presenter.ShelfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ShopFragment's single injected field, presenter.
 */
public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<ShelfPresenter> presenterProvider;

  public ShopFragment_MembersInjector(Provider<ShelfPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopFragment> create(
      Provider<ShelfPresenter> presenterProvider) {
    return new ShopFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    // Throws before touching the provider when no fragment is given.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on every injection; the provider's scope decides whether the instance is
    // shared.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ShopFragment instance,
      Provider<ShelfPresenter> presenterProvider) {
    // Same assignment as injectMembers but without the null check, so a null instance fails on the
    // field write.
    instance.presenter = presenterProvider.get();
  }
}
