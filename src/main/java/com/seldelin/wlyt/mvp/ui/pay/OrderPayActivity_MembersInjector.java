/*
 * Fills OrderPayActivity's two @Inject presenter fields from Dagger providers. injectMembers sets
 * both fields from a fresh get() on each provider and rejects a null target. The static helpers
 * set one field at a time.
 */
package com.seldelin.wlyt.mvp.ui.pay;

import com.seldelin.wlyt.presenter.VerifyPresenter;
import com.seldelin.wlyt.presenter.PayOrderPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayActivity_MembersInjector implements MembersInjector<OrderPayActivity> {
  private final Provider<PayOrderPresenter2> payPresenterProvider;

  private final Provider<VerifyPresenter> presenterProvider;

  public OrderPayActivity_MembersInjector(Provider<PayOrderPresenter2> payPresenterProvider, Provider<VerifyPresenter> presenterProvider) {
    this.payPresenterProvider = payPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderPayActivity> create(Provider<PayOrderPresenter2> payPresenterProvider, Provider<VerifyPresenter> presenterProvider) {
    return new OrderPayActivity_MembersInjector(payPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderPayActivity instance) {
    // An explicit check gives a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.payPresenter = payPresenterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only payPresenter and leaves the verify presenter as it was. injectPresenter does the
   * same for the other field.
   */
  public static void injectPayPresenter(OrderPayActivity instance,
      Provider<PayOrderPresenter2> payPresenterProvider) {
    instance.payPresenter = payPresenterProvider.get();
  }

  public static void injectPresenter(OrderPayActivity instance,
      Provider<VerifyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
