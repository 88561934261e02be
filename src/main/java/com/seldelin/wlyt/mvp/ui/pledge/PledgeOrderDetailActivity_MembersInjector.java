/*
 * Fills PledgeOrderDetailActivity.presenter from a Provider. injectMembers rejects a null activity
 * with a NullPointerException and otherwise assigns provider.get(). injectPresenter performs the
 * same assignment but without the null check. create simply wraps a provider in a new injector.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import com.seldelin.wlyt.presenter.PledgePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PledgeOrderDetailActivity_MembersInjector implements MembersInjector<PledgeOrderDetailActivity> {
  private final Provider<PledgePresenter> presenterProvider;

  public PledgeOrderDetailActivity_MembersInjector(Provider<PledgePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PledgeOrderDetailActivity> create(Provider<PledgePresenter> presenterProvider) {
    return new PledgeOrderDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PledgeOrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two activities share a presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PledgeOrderDetailActivity instance,
      Provider<PledgePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
