/*
 * Sets a ModifyPayPwdActivity's presenter field from a VerifyPresenter provider. This is done
 * either through the instance that create returns or through the static injectPresenter.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import com.seldelin.wlyt.presenter.VerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPayPwdActivity_MembersInjector implements MembersInjector<ModifyPayPwdActivity> {
  private final Provider<VerifyPresenter> presenterProvider;

  public ModifyPayPwdActivity_MembersInjector(Provider<VerifyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyPayPwdActivity> create(
      Provider<VerifyPresenter> presenterProvider) {
    return new ModifyPayPwdActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPayPwdActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ModifyPayPwdActivity instance, Provider<VerifyPresenter> presenterProvider) {
    // This static path skips the null check, so a null instance fails on the field write.
    instance.presenter = presenterProvider.get();
  }
}
