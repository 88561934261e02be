/*
 * Supplies PickUpSweepResultActivity's presenter field from a provider, writing the
 * package-private field directly. injectMembers and the static injectPresenter both ask the
 * provider again on each call.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import com.seldelin.wlyt.presenter.PickUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickUpSweepResultActivity_MembersInjector implements MembersInjector<PickUpSweepResultActivity> {
  private final Provider<PickUpPresenter> presenterProvider;

  public PickUpSweepResultActivity_MembersInjector(Provider<PickUpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickUpSweepResultActivity> create(
      Provider<PickUpPresenter> presenterProvider) {
    return new PickUpSweepResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickUpSweepResultActivity instance) {
    // Failing here names the cause, rather than a bare field write on null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Must be set before initViews, which queries the scanned code through this presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PickUpSweepResultActivity instance,
      Provider<PickUpPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
