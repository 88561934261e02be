/*
 * Dagger members injector for OutTokenOrderListActivity. It keeps a Provider<OrderPresenter3> and,
 * on injection, assigns provider.get() to the activity's presenter field. That is the only field
 * it fills; receiptPresenter is created by the activity itself.
 */
package com.seldelin.wlyt.mvp.ui.storagefee;

import com.seldelin.wlyt.presenter.OrderPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutTokenOrderListActivity_MembersInjector implements MembersInjector<OutTokenOrderListActivity> {
  private final Provider<OrderPresenter3> recordPresenterProvider;

  public OutTokenOrderListActivity_MembersInjector(
      Provider<OrderPresenter3> recordPresenterProvider) {
    this.recordPresenterProvider = recordPresenterProvider;
  }

  public static MembersInjector<OutTokenOrderListActivity> create(
      Provider<OrderPresenter3> recordPresenterProvider) {
    return new OutTokenOrderListActivity_MembersInjector(recordPresenterProvider);
  }

  @Override
  public void injectMembers(OutTokenOrderListActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = recordPresenterProvider.get();
  }

  public static void injectRecordPresenter(OutTokenOrderListActivity instance,
      Provider<OrderPresenter3> recordPresenterProvider) {
    instance.presenter = recordPresenterProvider.get();
  }
}
