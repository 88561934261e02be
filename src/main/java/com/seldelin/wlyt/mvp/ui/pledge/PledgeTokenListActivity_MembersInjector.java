/*
 * Gives PledgeTokenListActivity its PledgePresenter by assigning the productTokenListPresenter
 * field from a Provider. The Provider is asked on each injection. injectMembers rejects a null
 * instance before assigning. The static injectProductTokenListPresenter does the same assignment
 * with no null check. create is a factory that only wraps the given Provider.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import com.seldelin.wlyt.presenter.PledgePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PledgeTokenListActivity_MembersInjector implements MembersInjector<PledgeTokenListActivity> {
  private final Provider<PledgePresenter> productTokenListPresenterProvider;

  public PledgeTokenListActivity_MembersInjector(
      Provider<PledgePresenter> productTokenListPresenterProvider) {
    this.productTokenListPresenterProvider = productTokenListPresenterProvider;
  }

  public static MembersInjector<PledgeTokenListActivity> create(
      Provider<PledgePresenter> productTokenListPresenterProvider) {
    return new PledgeTokenListActivity_MembersInjector(productTokenListPresenterProvider);
  }

  @Override
  public void injectMembers(PledgeTokenListActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.productTokenListPresenter = productTokenListPresenterProvider.get();
  }

  public static void injectProductTokenListPresenter(PledgeTokenListActivity instance,
      Provider<PledgePresenter> productTokenListPresenterProvider) {
    instance.productTokenListPresenter = productTokenListPresenterProvider.get();
  }
}
