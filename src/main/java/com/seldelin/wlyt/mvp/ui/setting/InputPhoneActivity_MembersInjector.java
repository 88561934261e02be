/*
 * Sets an InputPhoneActivity's presenter field from a PhoneVerifyPresenter provider. This is done
 * either through the injectMembers instance that create builds or through the static
 * injectPresenter.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import com.seldelin.wlyt.presenter.PhoneVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPhoneActivity_MembersInjector implements MembersInjector<InputPhoneActivity> {
  private final Provider<PhoneVerifyPresenter> presenterProvider;

  public InputPhoneActivity_MembersInjector(Provider<PhoneVerifyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputPhoneActivity> create(
      Provider<PhoneVerifyPresenter> presenterProvider) {
    return new InputPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputPhoneActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      InputPhoneActivity instance, Provider<PhoneVerifyPresenter> presenterProvider) {
    // This path has no null check of its own, so a null instance fails on the field write.
    instance.presenter = presenterProvider.get();
  }
}
