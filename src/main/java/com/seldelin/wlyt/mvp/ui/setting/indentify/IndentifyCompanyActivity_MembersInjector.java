/*
 * Fills the identifyAuthPresenter field of an IndentifyCompanyActivity from a Provider of
 * IdentifyPresenter. An instance made by create holds the provider and, on injectMembers, asks it
 * for a value and assigns it. The static injectIdentifyAuthPresenter does the same assignment for
 * callers that hold their own provider.
 */
package com.seldelin.wlyt.mvp.ui.setting.indentify;

import com.seldelin.wlyt.presenter.IdentifyPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class IndentifyCompanyActivity_MembersInjector implements MembersInjector<IndentifyCompanyActivity> {
  private final Provider<IdentifyPresenter> identifyAuthPresenterProvider;

  public IndentifyCompanyActivity_MembersInjector(Provider<IdentifyPresenter> identifyAuthPresenterProvider) {
    this.identifyAuthPresenterProvider = identifyAuthPresenterProvider;
  }

  public static MembersInjector<IndentifyCompanyActivity> create(
      Provider<IdentifyPresenter> identifyAuthPresenterProvider) {
    return new IndentifyCompanyActivity_MembersInjector(identifyAuthPresenterProvider);
  }

  @Override
  public void injectMembers(IndentifyCompanyActivity instance) {
    // A null activity fails here with a NullPointerException before the provider is asked for
    // anything.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.identifyAuthPresenter = identifyAuthPresenterProvider.get();
  }

  public static void injectIdentifyAuthPresenter(IndentifyCompanyActivity instance,
      Provider<IdentifyPresenter> identifyAuthPresenterProvider) {
    instance.identifyAuthPresenter = identifyAuthPresenterProvider.get();
  }
}
