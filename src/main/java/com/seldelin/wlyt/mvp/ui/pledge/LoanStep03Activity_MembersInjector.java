/*
 * Fills LoanStep03Activity's presenter field from a Dagger Provider. injectMembers throws
 * NullPointerException for a null activity before asking the provider, while the static
 * injectPresenter skips that check. The provider is queried on each call, so its binding decides
 * whether instances share a presenter.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import com.seldelin.wlyt.presenter.PledgeOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanStep03Activity_MembersInjector implements MembersInjector<LoanStep03Activity> {
  private final Provider<PledgeOrderPresenter> presenterProvider;

  public LoanStep03Activity_MembersInjector(Provider<PledgeOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoanStep03Activity> create(
      Provider<PledgeOrderPresenter> presenterProvider) {
    return new LoanStep03Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoanStep03Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LoanStep03Activity instance,
      Provider<PledgeOrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
