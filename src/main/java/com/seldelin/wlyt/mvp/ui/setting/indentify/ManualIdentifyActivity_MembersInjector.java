/*
 * Fills the presenter field of a ManualIdentifyActivity with a CardVerifyPresenter taken from the
 * held provider. injectMembers checks the activity for null and then calls get once. The static
 * injectIdentifyAuthPresenter does the same assignment without the null check, using whatever
 * provider the caller passes.
 */
package com.seldelin.wlyt.mvp.ui.setting.indentify;

import com.seldelin.wlyt.presenter.CardVerifyPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ManualIdentifyActivity_MembersInjector implements MembersInjector<ManualIdentifyActivity> {
  /**
   * Asked for a value on every injection; the activity keeps whichever instance it returns.
   */
  private final Provider<CardVerifyPresenter> identifyAuthPresenterProvider;

  public ManualIdentifyActivity_MembersInjector(
      Provider<CardVerifyPresenter> identifyAuthPresenterProvider) {
    this.identifyAuthPresenterProvider = identifyAuthPresenterProvider;
  }

  public static MembersInjector<ManualIdentifyActivity> create(
      Provider<CardVerifyPresenter> identifyAuthPresenterProvider) {
    return new ManualIdentifyActivity_MembersInjector(identifyAuthPresenterProvider);
  }

  @Override
  public void injectMembers(ManualIdentifyActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = identifyAuthPresenterProvider.get();
  }

  public static void injectIdentifyAuthPresenter(ManualIdentifyActivity instance,
      Provider<CardVerifyPresenter> identifyAuthPresenterProvider) {
    instance.presenter = identifyAuthPresenterProvider.get();
  }
}
