/*
 * Fills MsgCenterActivity's controller field from a provider. injectMembers and the static
 * injectMController both assign the result of get(), and whether that value is shared between
 * activities depends on the provider behind it.
 */
package com.seldelin.wlyt.mvp.ui.message;

import com.seldelin.wlyt.presenter.MessagePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgCenterActivity_MembersInjector
    implements MembersInjector<MsgCenterActivity> {
  private final Provider<MessagePresenter2> mControllerProvider;

  public MsgCenterActivity_MembersInjector(Provider<MessagePresenter2> mControllerProvider) {
    this.mControllerProvider = mControllerProvider;
  }

  public static MembersInjector<MsgCenterActivity> create(
      Provider<MessagePresenter2> mControllerProvider) {
    return new MsgCenterActivity_MembersInjector(mControllerProvider);
  }

  @Override
  public void injectMembers(MsgCenterActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.controller = mControllerProvider.get();
  }

  public static void injectMController(
      MsgCenterActivity instance, Provider<MessagePresenter2> mControllerProvider) {
    instance.controller = mControllerProvider.get();
  }
}
