/*
 * Supplies BookPresenter objects for dependency injection. Each get() call pulls an AppointmentApi
 * from the provider, builds a new BookPresenter with it, then passes that object through the
 * members injector before returning it. The static create method only wraps the same two inputs in
 * a new factory.
 */
package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.seldelin.wlyt.api.AppointmentApi;

import javax.inject.Provider;

public final class AccountPresenterFactory2 implements Factory<BookPresenter> {
  private final MembersInjector<BookPresenter> membersInjector;
  private final Provider<AppointmentApi> provider;

  public AccountPresenterFactory2(
      MembersInjector<BookPresenter> membersInjector, Provider<AppointmentApi> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public BookPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new BookPresenter(provider.get()));
  }

  public static Factory<BookPresenter> create(
      MembersInjector<BookPresenter> membersInjector, Provider<AppointmentApi> provider) {
    return new AccountPresenterFactory2(membersInjector, provider);
  }
}
