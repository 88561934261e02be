/*
 * Sets SetPayPwdActivity's VerifyPresenter field from a Dagger provider, either through
 * injectMembers or through the static injectPresenter helper.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import com.seldelin.wlyt.presenter.VerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPayPwdActivity_MembersInjector implements MembersInjector<SetPayPwdActivity> {
  private final Provider<VerifyPresenter> presenterProvider;

  public SetPayPwdActivity_MembersInjector(Provider<VerifyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetPayPwdActivity> create(
      Provider<VerifyPresenter> presenterProvider) {
    return new SetPayPwdActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetPayPwdActivity instance) {
    // A null instance throws NullPointerException before the provider is used; injectPresenter has
    // no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SetPayPwdActivity instance,
      Provider<VerifyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
