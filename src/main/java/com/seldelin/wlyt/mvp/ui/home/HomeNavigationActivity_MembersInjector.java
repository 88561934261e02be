/*
 * Assigns the activity's presenter field from a Provider, so each injection stores whatever the
 * provider returns at that call. injectMembers rejects a null activity with a NullPointerException
 * before assigning.
 */
package com.seldelin.wlyt.mvp.ui.home;

import com.seldelin.wlyt.presenter.HomeIconPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeNavigationActivity_MembersInjector
    implements MembersInjector<HomeNavigationActivity> {
  private final Provider<HomeIconPresenter> presenterProvider;

  public HomeNavigationActivity_MembersInjector(Provider<HomeIconPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeNavigationActivity> create(
      Provider<HomeIconPresenter> presenterProvider) {
    return new HomeNavigationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeNavigationActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * The same assignment as a static call for a caller that already holds the instance and the
   * provider, without the null check.
   */
  public static void injectPresenter(
      HomeNavigationActivity instance, Provider<HomeIconPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
