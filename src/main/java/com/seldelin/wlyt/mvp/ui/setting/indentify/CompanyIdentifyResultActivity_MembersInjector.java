/*
 * Fills CompanyIdentifyResultActivity's presenter field from a Provider. injectMembers throws
 * NullPointerException for a null activity and otherwise assigns the result of get(). The static
 * injectUserInfoPresenter makes the same assignment without the null check.
 */
package com.seldelin.wlyt.mvp.ui.setting.indentify;

import com.seldelin.wlyt.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyIdentifyResultActivity_MembersInjector implements MembersInjector<CompanyIdentifyResultActivity> {
  /**
   * Each get() call supplies the presenter; whether repeated calls share one instance depends on
   * how the binding is scoped.
   */
  private final Provider<ProfilePresenter> userInfoPresenterProvider;

  public CompanyIdentifyResultActivity_MembersInjector(
      Provider<ProfilePresenter> userInfoPresenterProvider) {
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  public static MembersInjector<CompanyIdentifyResultActivity> create(
      Provider<ProfilePresenter> userInfoPresenterProvider) {
    return new CompanyIdentifyResultActivity_MembersInjector(userInfoPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyIdentifyResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userInfoPresenter = userInfoPresenterProvider.get();
  }

  public static void injectUserInfoPresenter(CompanyIdentifyResultActivity instance,
      Provider<ProfilePresenter> userInfoPresenterProvider) {
    instance.userInfoPresenter = userInfoPresenterProvider.get();
  }
}
