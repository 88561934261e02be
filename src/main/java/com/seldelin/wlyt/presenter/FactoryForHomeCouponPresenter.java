/*
 * Creates HomeCouponPresenter objects for Dagger. Each get() asks the provider for a CouponApi and
 * passes it to the constructor. It then lets the members injector fill the new presenter's
 * injectable members before handing it out. create() is a static shorthand for the constructor.
 */
package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.seldelin.wlyt.api.CouponApi;

import javax.inject.Provider;

public final class FactoryForHomeCouponPresenter implements Factory<HomeCouponPresenter> {
  private final MembersInjector<HomeCouponPresenter> membersInjector;

  private final Provider<CouponApi> provider;

  public FactoryForHomeCouponPresenter(
      MembersInjector<HomeCouponPresenter> membersInjector, Provider<CouponApi> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public HomeCouponPresenter get() {
    // The constructor runs before member injection, so the presenter's constructor cannot rely on
    // injected members.
    return MembersInjectors.injectMembers(membersInjector, new HomeCouponPresenter(provider.get()));
  }

  public static Factory<HomeCouponPresenter> create(
      MembersInjector<HomeCouponPresenter> membersInjector, Provider<CouponApi> provider) {
    return new FactoryForHomeCouponPresenter(membersInjector, provider);
  }
}
