/*
 * Dagger member injector for PledgeAmountActivity. It keeps a provider of LoanPresenter and
 * assigns a fresh get() result to the activity's pledgePresenter field, either through
 * injectMembers or through the static injectPledgePresenter. The field stays null until one of
 * these runs.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import com.seldelin.wlyt.presenter.LoanPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PledgeAmountActivity_MembersInjector implements MembersInjector<PledgeAmountActivity> {
  private final Provider<LoanPresenter> pledgePresenterProvider;

  public PledgeAmountActivity_MembersInjector(Provider<LoanPresenter> pledgePresenterProvider) {
    this.pledgePresenterProvider = pledgePresenterProvider;
  }

  public static MembersInjector<PledgeAmountActivity> create(
      Provider<LoanPresenter> pledgePresenterProvider) {
    return new PledgeAmountActivity_MembersInjector(pledgePresenterProvider);
  }

  @Override
  public void injectMembers(PledgeAmountActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Rejects a null activity with this message before assigning; the static injectPledgePresenter
    // has no such check.
    instance.pledgePresenter = pledgePresenterProvider.get();
  }

  public static void injectPledgePresenter(PledgeAmountActivity instance,
      Provider<LoanPresenter> pledgePresenterProvider) {
    instance.pledgePresenter = pledgePresenterProvider.get();
  }
}
