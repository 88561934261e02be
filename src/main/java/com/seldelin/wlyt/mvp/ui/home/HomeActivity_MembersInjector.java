/*
 * Supplies HomeActivity's presenter field through Dagger's MembersInjector contract. create keeps
 * one provider, and injectMembers checks the activity for null, then stores the provider's get()
 * result in presenter. injectPresenter makes the same assignment directly.
 */
package com.seldelin.wlyt.mvp.ui.home;

import com.seldelin.wlyt.presenter.ActivityPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ActivityPresenter> presenterProvider;

  public HomeActivity_MembersInjector(Provider<ActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ActivityPresenter> presenterProvider) {
    return new HomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(HomeActivity instance,
      Provider<ActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
