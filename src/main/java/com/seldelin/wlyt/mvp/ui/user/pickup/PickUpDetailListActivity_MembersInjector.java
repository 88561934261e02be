/*
 * Fills the presenter field of a PickUpDetailListActivity from a Provider held since construction.
 * The static create method builds the same injector as the constructor.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import com.seldelin.wlyt.presenter.ItemListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickUpDetailListActivity_MembersInjector implements MembersInjector<PickUpDetailListActivity> {
  private final Provider<ItemListPresenter> productTokenListPresenterProvider;

  public PickUpDetailListActivity_MembersInjector(
      Provider<ItemListPresenter> productTokenListPresenterProvider) {
    this.productTokenListPresenterProvider = productTokenListPresenterProvider;
  }

  public static MembersInjector<PickUpDetailListActivity> create(
      Provider<ItemListPresenter> productTokenListPresenterProvider) {
    return new PickUpDetailListActivity_MembersInjector(productTokenListPresenterProvider);
  }

  @Override
  public void injectMembers(PickUpDetailListActivity instance) {
    // A null activity is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is taken from the provider when injection happens, not when the injector is
    // built.
    instance.productTokenListPresenter = productTokenListPresenterProvider.get();
  }

  /**
   * This static variant assigns the field from the given provider without the null check.
   */
  public static void injectProductTokenListPresenter(PickUpDetailListActivity instance,
      Provider<ItemListPresenter> productTokenListPresenterProvider) {
    instance.productTokenListPresenter = productTokenListPresenterProvider.get();
  }
}
