/*
 * Fills the injected presenter field of OutTokensOrderDetailActivity from a Dagger Provider. The
 * provider is stored at construction or through create, and each injectMembers call takes a new
 * value from it. The static injectPresenter does the same with a provider passed in directly.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import com.seldelin.wlyt.presenter.OrderPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutTokensOrderDetailActivity_MembersInjector implements
        MembersInjector<OutTokensOrderDetailActivity> {
  private final Provider<OrderPresenter3> presenterProvider;

  public OutTokensOrderDetailActivity_MembersInjector(Provider<OrderPresenter3> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OutTokensOrderDetailActivity> create(Provider<OrderPresenter3> presenterProvider) {
    return new OutTokensOrderDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OutTokensOrderDetailActivity instance) {
    // Rejects a null activity with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this method does not check the instance for null.
   */
  public static void injectPresenter(OutTokensOrderDetailActivity instance,
      Provider<OrderPresenter3> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
