/*
 * Sets a ModifyPayRePwdActivity's presenter field from a VerifyPresenter provider. This is done
 * either through the instance that create builds or through the static injectPresenter.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import com.seldelin.wlyt.presenter.VerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPayRePwdActivity_MembersInjector implements MembersInjector<ModifyPayRePwdActivity> {
  private final Provider<VerifyPresenter> presenterProvider;

  public ModifyPayRePwdActivity_MembersInjector(Provider<VerifyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyPayRePwdActivity> create(
      Provider<VerifyPresenter> presenterProvider) {
    return new ModifyPayRePwdActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPayRePwdActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ModifyPayRePwdActivity instance, Provider<VerifyPresenter> presenterProvider) {
    // This static path has no null check, so a null instance fails on the field assignment.
    instance.presenter = presenterProvider.get();
  }
}
