/*
 * Supplies LogisticsPresenter instances to Dagger. get() builds a presenter around a
 * PickupLogisticsApi from the provider, runs the members injector on it and returns that instance;
 * create is a static shorthand for the constructor.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.PickupLogisticsApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsPresenterFactory implements Factory<LogisticsPresenter> {
  private final MembersInjector<LogisticsPresenter> membersInjector;

  /**
   * Queried once per get() call.
   */
  private final Provider<PickupLogisticsApi> pickupLogisticsApiProvider;

  public LogisticsPresenterFactory(
      MembersInjector<LogisticsPresenter> membersInjector,
      Provider<PickupLogisticsApi> pickupLogisticsApiProvider) {
    this.membersInjector = membersInjector;
    this.pickupLogisticsApiProvider = pickupLogisticsApiProvider;
  }

  @Override
  public LogisticsPresenter get() {
    // A new presenter is made on each call, and nothing here caches one.
    return MembersInjectors.injectMembers(
        membersInjector, new LogisticsPresenter(pickupLogisticsApiProvider.get()));
  }

  public static Factory<LogisticsPresenter> create(
      MembersInjector<LogisticsPresenter> membersInjector,
      Provider<PickupLogisticsApi> pickupLogisticsApiProvider) {
    return new LogisticsPresenterFactory(membersInjector, pickupLogisticsApiProvider);
  }
}
