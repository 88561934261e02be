/*
 * Holds one ProfilePresenter provider and writes its result into MyFragment through either
 * injectMembers or the static injectUserInfoPresenter.
 */
package com.seldelin.wlyt.mvp.ui.fragment;

import com.seldelin.wlyt.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MyFragment.profilePresenter with a ProfilePresenter taken from the provider.
 */
public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  /**
   * Named userInfoPresenterProvider, though the field it fills on MyFragment is profilePresenter.
   */
  private final Provider<ProfilePresenter> userInfoPresenterProvider;

  public MyFragment_MembersInjector(Provider<ProfilePresenter> userInfoPresenterProvider) {
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<ProfilePresenter> userInfoPresenterProvider) {
    return new MyFragment_MembersInjector(userInfoPresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // A null fragment is rejected up front, while the static helper below has no such check and
    // fails on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so sharing of presenters between fragments depends on
    // the provider.
    instance.profilePresenter = userInfoPresenterProvider.get();
  }

  /**
   * Does the same field write as injectMembers without needing an injector instance.
   */
  public static void injectUserInfoPresenter(
      MyFragment instance, Provider<ProfilePresenter> userInfoPresenter) {
    instance.profilePresenter = userInfoPresenter.get();
  }
}
