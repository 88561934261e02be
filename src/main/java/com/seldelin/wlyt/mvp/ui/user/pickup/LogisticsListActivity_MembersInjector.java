/*
 * Fills the presenter field of a LogisticsListActivity from a Provider held since construction.
 * The static create method builds the same injector as the constructor.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import com.seldelin.wlyt.presenter.LogisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsListActivity_MembersInjector implements MembersInjector<LogisticsListActivity> {
  private final Provider<LogisticsPresenter> logisticsListPresenterProvider;

  public LogisticsListActivity_MembersInjector(
      Provider<LogisticsPresenter> logisticsListPresenterProvider) {
    this.logisticsListPresenterProvider = logisticsListPresenterProvider;
  }

  public static MembersInjector<LogisticsListActivity> create(
      Provider<LogisticsPresenter> logisticsListPresenterProvider) {
    return new LogisticsListActivity_MembersInjector(logisticsListPresenterProvider);
  }

  @Override
  public void injectMembers(LogisticsListActivity instance) {
    // A null activity is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is taken from the provider when injection happens, not when the injector is
    // built.
    instance.logisticsListPresenter = logisticsListPresenterProvider.get();
  }

  /**
   * This static variant assigns the field from the given provider without the null check.
   */
  public static void injectLogisticsListPresenter(LogisticsListActivity instance,
      Provider<LogisticsPresenter> logisticsListPresenterProvider) {
    instance.logisticsListPresenter = logisticsListPresenterProvider.get();
  }
}
