/*
 * Supplies LoginPresenter objects for dependency injection. Each get() takes a LoginRepository
 * from the provider, wraps it in a new LoginPresenter, and runs the members injector on that
 * presenter before returning it. create only forwards both inputs to the constructor.
 */
package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.seldelin.wlyt.api.LoginRepository;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<LoginRepository> provider;

  public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector, Provider<LoginRepository> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(provider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector, Provider<LoginRepository> provider) {
    return new LoginPresenterFactory(membersInjector, provider);
  }
}
