/*
 * Dagger factory for HomeIconPresenter: each get() call builds a new presenter from the ApiService
 * the provider returns, then runs the members injector on it before returning it. create is a
 * static shortcut that wraps the constructor as a Factory.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeIconPresenterFactory implements Factory<HomeIconPresenter> {
  private final MembersInjector<HomeIconPresenter> membersInjector;
  private final Provider<ApiService> provider;

  public HomeIconPresenterFactory(MembersInjector<HomeIconPresenter> membersInjector, Provider<ApiService> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public HomeIconPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new HomeIconPresenter(provider.get()));
  }

  public static Factory<HomeIconPresenter> create(MembersInjector<HomeIconPresenter> membersInjector, Provider<ApiService> provider) {
    return new HomeIconPresenterFactory(membersInjector, provider);
  }
}
