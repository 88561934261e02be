/*
 * Dagger factory for RealNamePresenter: each get builds a fresh presenter around the
 * AlipayMerchantApi from the provider and lets membersInjector fill its injectable members before
 * returning it.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.AlipayMerchantApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RealNamePresenterFactory implements Factory<RealNamePresenter> {
  private final MembersInjector<RealNamePresenter> membersInjector;
  private final Provider<AlipayMerchantApi> provider;

  public RealNamePresenterFactory(MembersInjector<RealNamePresenter> membersInjector, Provider<AlipayMerchantApi> provider) {  
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public RealNamePresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new RealNamePresenter(provider.get()));
  }

  /**
   * This static entry point only wraps its two arguments in a new factory, and no presenter is
   * built until get is called.
   */
  public static Factory<RealNamePresenter> create(
      MembersInjector<RealNamePresenter> membersInjector, Provider<AlipayMerchantApi> provider) {  
    return new RealNamePresenterFactory(membersInjector, provider);
  }
}
