package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.a_2;

import javax.inject.Provider;

/**
 * Creates a new ShelfPresenter on every get, with the ApiService supplied by shelfServiceProvider.
 */
public final class ShelfPresenterFactory implements a_2<ShelfPresenter> {
  private final MembersInjector<ShelfPresenter> membersInjector;

  private final Provider<ApiService> shelfServiceProvider;

  public ShelfPresenterFactory(
      MembersInjector<ShelfPresenter> membersInjector,
      Provider<ApiService> shelfServiceProvider) {
    this.membersInjector = membersInjector;
    this.shelfServiceProvider = shelfServiceProvider;
  }

  @Override
  public ShelfPresenter get() {
    // The presenter and membersInjector are passed to MembersInjectors.a, and its result is
    // returned.
    return MembersInjectors.a(
        membersInjector, new ShelfPresenter(shelfServiceProvider.get()));
  }

  /**
   * Static entry point that only calls the constructor.
   */
  public static a_2<ShelfPresenter> create(
      MembersInjector<ShelfPresenter> membersInjector,
      Provider<ApiService> shelfServiceProvider) {
    return new ShelfPresenterFactory(membersInjector, shelfServiceProvider);
  }
}
