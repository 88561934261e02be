/*
 * Sets the orderPresenter field of a BuyGoodsDialogFragment from a provider of OrderPresenter2.
 * create wraps a provider in an injector. injectMembers rejects a null fragment and then assigns
 * the field.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import com.seldelin.wlyt.presenter.OrderPresenter2;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets orderPresenter from the provider on every injection; get() is called anew each time, so
 * sharing depends on the provider.
 */
public final class BuyGoodsDialogFragment_MembersInjector implements MembersInjector<BuyGoodsDialogFragment> {
  /**
   * The only dependency; it is read anew on each injection call.
   */
  private final Provider<OrderPresenter2> imitatePresenterProvider;

  public BuyGoodsDialogFragment_MembersInjector(
      Provider<OrderPresenter2> imitatePresenterProvider) {
    this.imitatePresenterProvider = imitatePresenterProvider;
  }

  public static MembersInjector<BuyGoodsDialogFragment> create(
      Provider<OrderPresenter2> imitatePresenterProvider) {
    return new BuyGoodsDialogFragment_MembersInjector(imitatePresenterProvider);
  }

  @Override
  public void injectMembers(BuyGoodsDialogFragment instance) {
    // A null fragment fails here with this message instead of failing on the field write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.orderPresenter = imitatePresenterProvider.get();
  }

  /**
   * Does the same assignment as injectMembers without the null check, so a null instance fails
   * with a NullPointerException.
   */
  public static void injectImitatePresenter(BuyGoodsDialogFragment instance,
      Provider<OrderPresenter2> imitatePresenterProvider) {
    instance.orderPresenter = imitatePresenterProvider.get();
  }
}
