/*
 * Injects IdentifySelectActivity's IdentifyPresenter field from a Provider. injectMembers throws
 * NullPointerException for a null activity and otherwise assigns the result of get(). The static
 * injectIdentifyAuthPresenter assigns without that check. The ProfilePresenter field is not
 * touched here, so the activity builds that one itself.
 */
package com.seldelin.wlyt.mvp.ui.setting.indentify;

import com.seldelin.wlyt.presenter.IdentifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentifySelectActivity_MembersInjector implements MembersInjector<IdentifySelectActivity> {
  /**
   * Each get() call supplies the presenter; whether repeated calls share one instance depends on
   * the binding's scope.
   */
  private final Provider<IdentifyPresenter> identifyAuthPresenterProvider;

  public IdentifySelectActivity_MembersInjector(
      Provider<IdentifyPresenter> identifyAuthPresenterProvider) {
    this.identifyAuthPresenterProvider = identifyAuthPresenterProvider;
  }

  public static MembersInjector<IdentifySelectActivity> create(
      Provider<IdentifyPresenter> identifyAuthPresenterProvider) {
    return new IdentifySelectActivity_MembersInjector(identifyAuthPresenterProvider);
  }

  @Override
  public void injectMembers(IdentifySelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.identifyAuthPresenter = identifyAuthPresenterProvider.get();
  }

  public static void injectIdentifyAuthPresenter(IdentifySelectActivity instance,
      Provider<IdentifyPresenter> identifyAuthPresenterProvider) {
    instance.identifyAuthPresenter = identifyAuthPresenterProvider.get();
  }
}
