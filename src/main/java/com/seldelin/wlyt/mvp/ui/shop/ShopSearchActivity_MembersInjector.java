/*
 * Supplies ShopSearchActivity's productTokenListPresenter from a Provider, through injectMembers
 * or the static helper. Each call takes a value from the provider.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import com.seldelin.wlyt.presenter.DelayedListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShopSearchActivity_MembersInjector implements MembersInjector<ShopSearchActivity> {
  private final Provider<DelayedListPresenter> productTokenListPresenterProvider;

  public ShopSearchActivity_MembersInjector(
      Provider<DelayedListPresenter> productTokenListPresenterProvider) {
    this.productTokenListPresenterProvider = productTokenListPresenterProvider;
  }

  /**
   * Factory that wraps the provider in a new injector.
   */
  public static MembersInjector<ShopSearchActivity> create(
      Provider<DelayedListPresenter> productTokenListPresenterProvider) {
    return new ShopSearchActivity_MembersInjector(productTokenListPresenterProvider);
  }

  @Override
  public void injectMembers(ShopSearchActivity instance) {
    // A null activity fails here with a NullPointerException carrying this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.productTokenListPresenter = productTokenListPresenterProvider.get();
  }

  public static void injectProductTokenListPresenter(ShopSearchActivity instance,
      Provider<DelayedListPresenter> productTokenListPresenterProvider) {
    // Matches injectMembers minus the null check, so callers must pass a non-null activity.
    instance.productTokenListPresenter = productTokenListPresenterProvider.get();
  }
}
