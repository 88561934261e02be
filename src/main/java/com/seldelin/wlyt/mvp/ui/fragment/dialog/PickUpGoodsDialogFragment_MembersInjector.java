/*
 * Sets the fragment's presenter field from a Provider, either through an instance built by create
 * or through the static helper.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import com.seldelin.wlyt.presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickUpGoodsDialogFragment_MembersInjector
    implements MembersInjector<PickUpGoodsDialogFragment> {
  private final Provider<AddressPresenter> addressListPresenterProvider;

  public PickUpGoodsDialogFragment_MembersInjector(
      Provider<AddressPresenter> addressListPresenterProvider) {
    this.addressListPresenterProvider = addressListPresenterProvider;
  }

  public static MembersInjector<PickUpGoodsDialogFragment> create(
      Provider<AddressPresenter> addressListPresenterProvider) {
    return new PickUpGoodsDialogFragment_MembersInjector(addressListPresenterProvider);
  }

  @Override
  public void injectMembers(PickUpGoodsDialogFragment instance) {
    // Rejects a null target before touching its field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each injection, so whether instances are shared depends on the provider's
    // scope.
    instance.addressListPresenter = addressListPresenterProvider.get();
  }

  /**
   * Same assignment, without an injector instance or a null check.
   */
  public static void injectAddressListPresenter(
      PickUpGoodsDialogFragment instance,
      Provider<AddressPresenter> addressListPresenterProvider) {
    instance.addressListPresenter = addressListPresenterProvider.get();
  }
}
