/*
 * Sets ModifySignatureActivity's presenter field from a Provider<ProfilePresenter>, as the Dagger
 * MembersInjector for that activity. injectMembers throws NullPointerException for a null
 * instance, while the static injectPresenter makes the same assignment without that check. The
 * provider is asked on every call, so whether the presenter is reused depends on the provider's
 * scope.
 */
package com.seldelin.wlyt.mvp.ui.user;

import com.seldelin.wlyt.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifySignatureActivity_MembersInjector implements MembersInjector<ModifySignatureActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  public ModifySignatureActivity_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifySignatureActivity> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new ModifySignatureActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifySignatureActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ModifySignatureActivity instance, Provider<ProfilePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
