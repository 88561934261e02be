/*
 * Dagger factory for CouponPresenter: each get() call builds a new presenter from the CouponApi
 * the provider returns, then runs the members injector on it before returning it. create is a
 * static shortcut that wraps the constructor as a Factory.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.CouponApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponPresenterFactory implements Factory<CouponPresenter> {
  private final MembersInjector<CouponPresenter> membersInjector;
  private final Provider<CouponApi> provider;

  public CouponPresenterFactory(MembersInjector<CouponPresenter> membersInjector, Provider<CouponApi> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public CouponPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CouponPresenter(provider.get()));
  }

  public static Factory<CouponPresenter> create(MembersInjector<CouponPresenter> membersInjector, Provider<CouponApi> provider) {
    return new CouponPresenterFactory(membersInjector, provider);
  }
}
