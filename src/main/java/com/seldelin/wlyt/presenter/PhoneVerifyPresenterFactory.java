/*
 * Dagger factory for PhoneVerifyPresenter: each get() call builds a new presenter from the
 * PhoneVerifyApi the provider returns, then runs the members injector on it before returning it.
 * create is a static shortcut that wraps the constructor as a Factory.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.PhoneVerifyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhoneVerifyPresenterFactory implements Factory<PhoneVerifyPresenter> {
  private final MembersInjector<PhoneVerifyPresenter> membersInjector;
  private final Provider<PhoneVerifyApi> provider;

  public PhoneVerifyPresenterFactory(MembersInjector<PhoneVerifyPresenter> membersInjector, Provider<PhoneVerifyApi> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public PhoneVerifyPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PhoneVerifyPresenter(provider.get()));
  }

  public static Factory<PhoneVerifyPresenter> create(MembersInjector<PhoneVerifyPresenter> membersInjector, Provider<PhoneVerifyApi> provider) {
    return new PhoneVerifyPresenterFactory(membersInjector, provider);
  }
}
