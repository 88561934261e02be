/*
 * Dagger MembersInjector that fills LoginActivity's three @Inject presenter fields from providers.
 * LoginActivity.initInjector reaches it through mActivityComponent.inject, and it must have run
 * before initViews attaches the login and protocol presenters.
 */
package com.seldelin.wlyt.mvp.ui.user;

import com.seldelin.wlyt.presenter.LoginPresenter;
import com.seldelin.wlyt.presenter.PhoneVerifyPresenter;
import com.seldelin.wlyt.presenter.ProtocolPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PhoneVerifyPresenter> presenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<ProtocolPresenter2> checkProtocolPresenterProvider;

  /**
   * Only keeps the providers; nothing is fetched until injectMembers or a static inject method
   * runs.
   */
  public LoginActivity_MembersInjector(
      Provider<PhoneVerifyPresenter> presenterProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ProtocolPresenter2> checkProtocolPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.checkProtocolPresenterProvider = checkProtocolPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<PhoneVerifyPresenter> presenterProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ProtocolPresenter2> checkProtocolPresenterProvider) {
    return new LoginActivity_MembersInjector(
        presenterProvider, loginPresenterProvider, checkProtocolPresenterProvider);
  }

  /**
   * Fetches one value from each provider per call and assigns them in field order. A null activity
   * fails with NullPointerException before any field is touched.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
    instance.checkProtocolPresenter = checkProtocolPresenterProvider.get();
  }

  /**
   * Static single-field variants that each set one presenter, without the null check done by
   * injectMembers.
   */
  public static void injectPresenter(
      LoginActivity instance, Provider<PhoneVerifyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLoginPresenter(
      LoginActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectCheckProtocolPresenter(
      LoginActivity instance, Provider<ProtocolPresenter2> checkProtocolPresenterProvider) {
    instance.checkProtocolPresenter = checkProtocolPresenterProvider.get();
  }
}
