/*
 * Sets StartAdvActivity's adPresenter field from a Provider of HomePresenter. This happens either
 * through injectMembers, which first throws NullPointerException for a null instance, or through
 * the static injectPresenter. create only forwards the Provider to the constructor.
 */
package com.seldelin.wlyt.mvp.ui;

import com.seldelin.wlyt.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartAdvActivity_MembersInjector implements MembersInjector<StartAdvActivity> {
  private final Provider<HomePresenter> presenterProvider;

  public StartAdvActivity_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StartAdvActivity> create(
      Provider<HomePresenter> presenterProvider) {
    return new StartAdvActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StartAdvActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adPresenter = presenterProvider.get();
  }

  public static void injectPresenter(
      StartAdvActivity instance, Provider<HomePresenter> presenterProvider) {
    instance.adPresenter = presenterProvider.get();
  }
}
