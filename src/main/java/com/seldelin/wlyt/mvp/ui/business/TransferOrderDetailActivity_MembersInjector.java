/*
 * Fills the two @Inject presenter fields of TransferOrderDetailActivity from Dagger providers.
 * injectMembers takes a value from each provider on every call, so the activity gets whatever the
 * provider's scope yields. The static inject methods set one field each for callers that need only
 * that one.
 */
package com.seldelin.wlyt.mvp.ui.business;

import com.seldelin.wlyt.presenter.AlipayTransferPresenter;
import com.seldelin.wlyt.presenter.SkuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferOrderDetailActivity_MembersInjector implements MembersInjector<TransferOrderDetailActivity> {
  private final Provider<SkuPresenter> presenterProvider;

  private final Provider<AlipayTransferPresenter> orderPresenterProvider;

  public TransferOrderDetailActivity_MembersInjector(Provider<SkuPresenter> presenterProvider,
      Provider<AlipayTransferPresenter> orderPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<TransferOrderDetailActivity> create(
      Provider<SkuPresenter> presenterProvider,
      Provider<AlipayTransferPresenter> orderPresenterProvider) {
    return new TransferOrderDetailActivity_MembersInjector(presenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(TransferOrderDetailActivity instance) {
    // A null activity is rejected before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.orderPresenter = orderPresenterProvider.get();
  }

  /**
   * Sets only presenter, leaving orderPresenter as it is.
   */
  public static void injectPresenter(TransferOrderDetailActivity instance,
      Provider<SkuPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectOrderPresenter(TransferOrderDetailActivity instance,
      Provider<AlipayTransferPresenter> orderPresenterProvider) {
    instance.orderPresenter = orderPresenterProvider.get();
  }
}
