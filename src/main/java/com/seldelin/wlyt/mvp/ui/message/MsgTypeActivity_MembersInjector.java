/*
 * Fills MsgTypeActivity's presenter field from a provider. injectMembers and the static
 * injectMController both assign the result of get(), and whether that instance is shared depends
 * on the provider.
 */
package com.seldelin.wlyt.mvp.ui.message;

import com.seldelin.wlyt.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgTypeActivity_MembersInjector
    implements MembersInjector<MsgTypeActivity> {
  private final Provider<MessagePresenter> mControllerProvider;

  public MsgTypeActivity_MembersInjector(Provider<MessagePresenter> mControllerProvider) {
    this.mControllerProvider = mControllerProvider;
  }

  public static MembersInjector<MsgTypeActivity> create(
      Provider<MessagePresenter> mControllerProvider) {
    return new MsgTypeActivity_MembersInjector(mControllerProvider);
  }

  @Override
  public void injectMembers(MsgTypeActivity instance) {
    // A null activity throws NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = mControllerProvider.get();
  }

  public static void injectMController(
      MsgTypeActivity instance, Provider<MessagePresenter> mControllerProvider) {
    // This static form has no null check, so a null instance fails on the assignment itself.
    instance.presenter = mControllerProvider.get();
  }
}
