/*
 * Dagger factory that builds a new ShelfPresenter on each get(). It takes an ApiService from the
 * provider, constructs the presenter with it, runs member injection on it and returns the result.
 * The static create method wraps the members injector and the ApiService provider in a new
 * factory.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShelfPresenterFactory implements Factory<ShelfPresenter> {
  private final MembersInjector<ShelfPresenter> membersInjector;

  /**
   * Queried on every get(), so each ShelfPresenter receives whatever ApiService the provider's
   * binding supplies.
   */
  private final Provider<ApiService> shelfServiceProvider;

  public ShelfPresenterFactory(
      MembersInjector<ShelfPresenter> membersInjector,
      Provider<ApiService> shelfServiceProvider) {
    this.membersInjector = membersInjector;
    this.shelfServiceProvider = shelfServiceProvider;
  }

  @Override
  public ShelfPresenter get() {
    // The presenter and membersInjector are passed to MembersInjectors.injectMembers, and its result is
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector, new ShelfPresenter(shelfServiceProvider.get()));
  }

  public static Factory<ShelfPresenter> create(
      MembersInjector<ShelfPresenter> membersInjector,
      Provider<ApiService> shelfServiceProvider) {
    return new ShelfPresenterFactory(membersInjector, shelfServiceProvider);
  }
}
