/*
 * Supplies BuyOnlineGoodsDialogFragment with its order presenter through Dagger's MembersInjector
 * contract: create wraps a Provider of OrderPresenter2, and injectMembers asks that provider for
 * an instance and stores it in the fragment's orderPresenter field.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import com.seldelin.wlyt.presenter.OrderPresenter2;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BuyOnlineGoodsDialogFragment_MembersInjector implements MembersInjector<BuyOnlineGoodsDialogFragment> {
  private final Provider<OrderPresenter2> imitatePresenterProvider;

  public BuyOnlineGoodsDialogFragment_MembersInjector(
      Provider<OrderPresenter2> imitatePresenterProvider) {
    this.imitatePresenterProvider = imitatePresenterProvider;
  }

  public static MembersInjector<BuyOnlineGoodsDialogFragment> create(
      Provider<OrderPresenter2> imitatePresenterProvider) {
    return new BuyOnlineGoodsDialogFragment_MembersInjector(imitatePresenterProvider);
  }

  @Override
  public void injectMembers(BuyOnlineGoodsDialogFragment instance) {
    // A null fragment fails here with a NullPointerException carrying this message, before the
    // provider is asked for anything.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.orderPresenter = imitatePresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectImitatePresenter(BuyOnlineGoodsDialogFragment instance,
      Provider<OrderPresenter2> imitatePresenterProvider) {
    instance.orderPresenter = imitatePresenterProvider.get();
  }
}
