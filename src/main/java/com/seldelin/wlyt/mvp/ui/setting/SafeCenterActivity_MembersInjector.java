/*
 * Fills SafeCenterActivity's two @Inject fields from Dagger providers, either both at once through
 * injectMembers or one at a time through the static helpers.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import com.seldelin.wlyt.presenter.LoginPresenter;
import com.seldelin.wlyt.presenter.VerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeCenterActivity_MembersInjector implements MembersInjector<SafeCenterActivity> {
  private final Provider<VerifyPresenter> presenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public SafeCenterActivity_MembersInjector(Provider<VerifyPresenter> presenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<SafeCenterActivity> create(
      Provider<VerifyPresenter> presenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new SafeCenterActivity_MembersInjector(presenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(SafeCenterActivity instance) {
    // A null instance is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called on every injection; whether it returns a shared presenter or a
    // new one depends on how that provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectPresenter(SafeCenterActivity instance,
      Provider<VerifyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLoginPresenter(SafeCenterActivity instance,
      Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
