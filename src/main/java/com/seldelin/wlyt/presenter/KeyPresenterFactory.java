package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.AuthApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.a_2;

import javax.inject.Provider;

/**
 * Creates a new KeyPresenter on every get, using the AuthApi from keyServiceProvider.
 */
public final class KeyPresenterFactory implements a_2<KeyPresenter> {
  private final MembersInjector<KeyPresenter> membersInjector;

  private final Provider<AuthApi> keyServiceProvider;

  public KeyPresenterFactory(
      MembersInjector<KeyPresenter> membersInjector,
      Provider<AuthApi> keyServiceProvider) {
    this.membersInjector = membersInjector;
    this.keyServiceProvider = keyServiceProvider;
  }

  @Override
  public KeyPresenter get() {
    // The presenter is passed to MembersInjectors.a with membersInjector, and its result is
    // returned.
    return MembersInjectors.a(
        membersInjector, new KeyPresenter(keyServiceProvider.get()));
  }

  /**
   * Static entry point that only calls the constructor.
   */
  public static a_2<KeyPresenter> create(
      MembersInjector<KeyPresenter> membersInjector,
      Provider<AuthApi> keyServiceProvider) {
    return new KeyPresenterFactory(membersInjector, keyServiceProvider);
  }
}
