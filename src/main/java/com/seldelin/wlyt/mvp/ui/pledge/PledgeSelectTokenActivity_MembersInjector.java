/*
 * Gives PledgeSelectTokenActivity its LoanPresenter by assigning the pledgePresenter field from a
 * Provider. The Provider is asked on each injection. injectMembers rejects a null instance before
 * assigning. The static injectPledgePresenter does the same assignment with no null check.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import com.seldelin.wlyt.presenter.LoanPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PledgeSelectTokenActivity_MembersInjector implements MembersInjector<PledgeSelectTokenActivity> {
  private final Provider<LoanPresenter> pledgePresenterProvider;

  public PledgeSelectTokenActivity_MembersInjector(Provider<LoanPresenter> pledgePresenterProvider) {
    this.pledgePresenterProvider = pledgePresenterProvider;
  }

  public static MembersInjector<PledgeSelectTokenActivity> create(
      Provider<LoanPresenter> pledgePresenterProvider) {
    // Factory that only wraps the given Provider.
    return new PledgeSelectTokenActivity_MembersInjector(pledgePresenterProvider);
  }

  @Override
  public void injectMembers(PledgeSelectTokenActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.pledgePresenter = pledgePresenterProvider.get();
  }

  public static void injectPledgePresenter(PledgeSelectTokenActivity instance,
      Provider<LoanPresenter> pledgePresenterProvider) {
    instance.pledgePresenter = pledgePresenterProvider.get();
  }
}
