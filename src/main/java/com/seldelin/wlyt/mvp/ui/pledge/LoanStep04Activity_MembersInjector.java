/*
 * Dagger member injector for LoanStep04Activity. It holds a provider of PledgeOrderPresenter, and
 * both injectMembers and the static injectPresenter write a fresh get() result into the activity's
 * presenter field. Because this is field injection, the presenter exists only after injection has
 * run, not at construction.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import com.seldelin.wlyt.presenter.PledgeOrderPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LoanStep04Activity_MembersInjector implements MembersInjector<LoanStep04Activity> {
  private final Provider<PledgeOrderPresenter> presenterProvider;

  public LoanStep04Activity_MembersInjector(Provider<PledgeOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoanStep04Activity> create(
      Provider<PledgeOrderPresenter> presenterProvider) {
    return new LoanStep04Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoanStep04Activity instance) {
    // A null activity is rejected with this message; the static injectPresenter skips this check.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LoanStep04Activity instance,
      Provider<PledgeOrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
