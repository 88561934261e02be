/*
 * Supplies VerifyPresenter instances to Dagger: get() builds a presenter around a SecurityCodeApi
 * from the provider, passes it through the members injector and returns that same instance, while
 * create only wraps the constructor.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.SecurityCodeApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPresenterFactory implements Factory<VerifyPresenter> {
  private final MembersInjector<VerifyPresenter> membersInjector;

  private final Provider<SecurityCodeApi> securityCodeApiProvider;

  public VerifyPresenterFactory(
      MembersInjector<VerifyPresenter> membersInjector,
      Provider<SecurityCodeApi> securityCodeApiProvider) {
    this.membersInjector = membersInjector;
    this.securityCodeApiProvider = securityCodeApiProvider;
  }

  @Override
  public VerifyPresenter get() {
    // Each call yields a new presenter and queries the provider again, so any sharing of the API
    // depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        membersInjector, new VerifyPresenter(securityCodeApiProvider.get()));
  }

  public static Factory<VerifyPresenter> create(
      MembersInjector<VerifyPresenter> membersInjector,
      Provider<SecurityCodeApi> securityCodeApiProvider) {
    return new VerifyPresenterFactory(membersInjector, securityCodeApiProvider);
  }
}
