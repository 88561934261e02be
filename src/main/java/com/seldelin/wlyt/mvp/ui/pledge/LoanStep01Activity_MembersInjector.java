/*
 * Fills LoanStep01Activity's presenter field from a Provider. injectMembers rejects a null
 * activity with a NullPointerException, then assigns provider.get(). The static
 * injectIdentifyAuthPresenter makes the same assignment without the null check. Whether each get
 * returns a new or a shared presenter depends on the provider's binding.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import com.seldelin.wlyt.presenter.IdentifyPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LoanStep01Activity_MembersInjector implements MembersInjector<LoanStep01Activity> {
  private final Provider<IdentifyPresenter> identifyAuthPresenterProvider;

  public LoanStep01Activity_MembersInjector(
      Provider<IdentifyPresenter> identifyAuthPresenterProvider) {
    this.identifyAuthPresenterProvider = identifyAuthPresenterProvider;
  }

  public static MembersInjector<LoanStep01Activity> create(
      Provider<IdentifyPresenter> identifyAuthPresenterProvider) {
    return new LoanStep01Activity_MembersInjector(identifyAuthPresenterProvider);
  }

  @Override
  public void injectMembers(LoanStep01Activity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.identifyAuthPresenter = identifyAuthPresenterProvider.get();
  }

  public static void injectIdentifyAuthPresenter(LoanStep01Activity instance,
      Provider<IdentifyPresenter> identifyAuthPresenterProvider) {
    instance.identifyAuthPresenter = identifyAuthPresenterProvider.get();
  }
}
