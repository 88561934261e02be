/*
 * Fills TransferOrderListFragment's three presenter fields from providers, calling get() on a
 * provider each time a field is filled. injectMembers sets all three fields in declaration order,
 * and each static helper sets only one of them.
 */
package com.seldelin.wlyt.mvp.ui.fragment.business;

import com.seldelin.wlyt.presenter.AlipayTransferPresenter;
import com.seldelin.wlyt.presenter.SkuPresenter;
import com.seldelin.wlyt.presenter.TransferOrderPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Keeps one provider per injected presenter field.
 */
public final class TransferOrderListFragment_MembersInjector
    implements MembersInjector<TransferOrderListFragment> {
  private final Provider<TransferOrderPresenter> recordPresenterProvider;

  private final Provider<SkuPresenter> cancelTransferPresenterProvider;

  private final Provider<AlipayTransferPresenter> orderPresenterProvider;

  public TransferOrderListFragment_MembersInjector(
      Provider<TransferOrderPresenter> recordPresenterProvider,
      Provider<SkuPresenter> cancelTransferPresenterProvider,
      Provider<AlipayTransferPresenter> orderPresenterProvider) {
    this.recordPresenterProvider = recordPresenterProvider;
    this.cancelTransferPresenterProvider = cancelTransferPresenterProvider;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  /**
   * Factory that builds the injector from the same three providers the constructor takes.
   */
  public static MembersInjector<TransferOrderListFragment> create(
      Provider<TransferOrderPresenter> recordPresenterProvider,
      Provider<SkuPresenter> cancelTransferPresenterProvider,
      Provider<AlipayTransferPresenter> orderPresenterProvider) {
    return new TransferOrderListFragment_MembersInjector(
        recordPresenterProvider, cancelTransferPresenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(TransferOrderListFragment instance) {
    // A null fragment fails here, before any field is assigned.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each provider's get() result is stored directly. Whether it is new or shared depends on the
    // provider.
    instance.recordPresenter = recordPresenterProvider.get();
    instance.cancelTransferPresenter = cancelTransferPresenterProvider.get();
    instance.orderPresenter = orderPresenterProvider.get();
  }

  /**
   * Sets only recordPresenter and leaves the other two fields unchanged.
   */
  public static void injectRecordPresenter(TransferOrderListFragment instance,
      Provider<TransferOrderPresenter> recordPresenterProvider) {
    instance.recordPresenter = recordPresenterProvider.get();
  }

  /**
   * Sets only cancelTransferPresenter and leaves the other two fields unchanged.
   */
  public static void injectCancelTransferPresenter(TransferOrderListFragment instance,
      Provider<SkuPresenter> cancelTransferPresenterProvider) {
    instance.cancelTransferPresenter = cancelTransferPresenterProvider.get();
  }

  /**
   * Sets only orderPresenter and leaves the other two fields unchanged.
   */
  public static void injectOrderPresenter(TransferOrderListFragment instance,
      Provider<AlipayTransferPresenter> orderPresenterProvider) {
    instance.orderPresenter = orderPresenterProvider.get();
  }
}
