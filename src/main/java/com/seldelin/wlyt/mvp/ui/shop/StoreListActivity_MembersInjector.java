/*
 * Fills StoreListActivity's productTokenListPresenter from a Provider. injectMembers checks the
 * activity for null first, while the static injectProductTokenListPresenter assigns directly.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import com.seldelin.wlyt.presenter.DelayedListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StoreListActivity_MembersInjector implements MembersInjector<StoreListActivity> {
  /**
   * Asked once per injection, so each activity gets whatever the provider returns at that moment.
   */
  private final Provider<DelayedListPresenter> productTokenListPresenterProvider;

  public StoreListActivity_MembersInjector(
      Provider<DelayedListPresenter> productTokenListPresenterProvider) {
    this.productTokenListPresenterProvider = productTokenListPresenterProvider;
  }

  /**
   * Factory equivalent to the constructor.
   */
  public static MembersInjector<StoreListActivity> create(
      Provider<DelayedListPresenter> productTokenListPresenterProvider) {
    return new StoreListActivity_MembersInjector(productTokenListPresenterProvider);
  }

  @Override
  public void injectMembers(StoreListActivity instance) {
    // Fails fast with a NullPointerException instead of assigning into a null activity.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.productTokenListPresenter = productTokenListPresenterProvider.get();
  }

  public static void injectProductTokenListPresenter(StoreListActivity instance,
      Provider<DelayedListPresenter> productTokenListPresenterProvider) {
    instance.productTokenListPresenter = productTokenListPresenterProvider.get();
  }
}
