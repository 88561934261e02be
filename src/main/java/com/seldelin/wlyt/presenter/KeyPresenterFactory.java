/*
 * Dagger factory that builds a new KeyPresenter on each get(). It takes an AuthApi from the
 * provider, constructs the presenter with it, runs member injection on the instance and returns
 * the result. The static create method builds the factory from the members injector and the
 * AuthApi provider.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.AuthApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyPresenterFactory implements Factory<KeyPresenter> {
  private final MembersInjector<KeyPresenter> membersInjector;

  /**
   * Queried on every get(), so each presenter gets whatever instance the provider's binding
   * supplies.
   */
  private final Provider<AuthApi> keyServiceProvider;

  public KeyPresenterFactory(
      MembersInjector<KeyPresenter> membersInjector,
      Provider<AuthApi> keyServiceProvider) {
    this.membersInjector = membersInjector;
    this.keyServiceProvider = keyServiceProvider;
  }

  @Override
  public KeyPresenter get() {
    // The presenter is passed to MembersInjectors.injectMembers with membersInjector, and its result is
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector, new KeyPresenter(keyServiceProvider.get()));
  }

  public static Factory<KeyPresenter> create(
      MembersInjector<KeyPresenter> membersInjector,
      Provider<AuthApi> keyServiceProvider) {
    return new KeyPresenterFactory(membersInjector, keyServiceProvider);
  }
}
