/*
 * Fills PledgeOrderListActivity.presenter from a Provider. injectMembers throws
 * NullPointerException for a null activity and otherwise assigns provider.get().
 * injectRecordPresenter makes the same assignment with no null check. create wraps the provider in
 * a new injector, and each injection calls get() again.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import com.seldelin.wlyt.presenter.PledgePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PledgeOrderListActivity_MembersInjector implements MembersInjector<PledgeOrderListActivity> {
  private final Provider<PledgePresenter> recordPresenterProvider;

  public PledgeOrderListActivity_MembersInjector(Provider<PledgePresenter> recordPresenterProvider) {
    this.recordPresenterProvider = recordPresenterProvider;
  }

  public static MembersInjector<PledgeOrderListActivity> create(Provider<PledgePresenter> recordPresenterProvider) {
    return new PledgeOrderListActivity_MembersInjector(recordPresenterProvider);
  }

  @Override
  public void injectMembers(PledgeOrderListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = recordPresenterProvider.get();
  }

  public static void injectRecordPresenter(PledgeOrderListActivity instance,
      Provider<PledgePresenter> recordPresenterProvider) {
    instance.presenter = recordPresenterProvider.get();
  }
}
