/*
 * Fills the activity's presenter field from a Provider. injectMembers rejects a null activity with
 * a NullPointerException that carries a message, then injectPresenter assigns
 * presenterProvider.get(). The constructor and create only store the provider, so each injection
 * asks the provider again.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import com.seldelin.wlyt.presenter.PickUpPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PickUpGoodDetailActivity_MembersInjector implements MembersInjector<PickUpGoodDetailActivity> {
  private final Provider<PickUpPresenter> presenterProvider;

  public PickUpGoodDetailActivity_MembersInjector(Provider<PickUpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickUpGoodDetailActivity> create(
      Provider<PickUpPresenter> presenterProvider) {
    return new PickUpGoodDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickUpGoodDetailActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectPresenter(instance, presenterProvider);
  }

  public static void injectPresenter(PickUpGoodDetailActivity instance,
      Provider<PickUpPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
