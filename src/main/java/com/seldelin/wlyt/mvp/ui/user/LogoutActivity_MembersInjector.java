/*
 * Dagger MembersInjector that sets LogoutActivity's single @Inject field, presenter, from a
 * ProfilePresenter provider. injectMembers throws NullPointerException for a null activity. The
 * static injectUserPresenter sets the same field without that check.
 */
package com.seldelin.wlyt.mvp.ui.user;

import com.seldelin.wlyt.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
  /**
   * Despite its name, this provider feeds the activity's presenter field.
   */
  private final Provider<ProfilePresenter> userPresenterProvider;

  public LogoutActivity_MembersInjector(Provider<ProfilePresenter> userPresenterProvider) {
    this.userPresenterProvider = userPresenterProvider;
  }

  public static MembersInjector<LogoutActivity> create(
      Provider<ProfilePresenter> userPresenterProvider) {
    return new LogoutActivity_MembersInjector(userPresenterProvider);
  }

  @Override
  public void injectMembers(LogoutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = userPresenterProvider.get();
  }

  public static void injectUserPresenter(
      LogoutActivity instance, Provider<ProfilePresenter> userPresenterProvider) {
    instance.presenter = userPresenterProvider.get();
  }
}
