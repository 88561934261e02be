/*
 * Dagger factory for GivePresenter2: every get call takes a GiftOrderApi from the provider,
 * constructs a new presenter with it and runs member injection on that instance before returning
 * it.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.GiftOrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GivePresenterFactory2 implements Factory<GivePresenter2> {
  private final MembersInjector<GivePresenter2> membersInjector;
  private final Provider<GiftOrderApi> provider;

  public GivePresenterFactory2(MembersInjector<GivePresenter2> membersInjector, Provider<GiftOrderApi> provider) {  
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public GivePresenter2 get() {  
    // A new presenter is built on every call, and this factory caches nothing.
    return MembersInjectors.injectMembers(
        membersInjector, new GivePresenter2(provider.get()));
  }

  public static Factory<GivePresenter2> create(
      MembersInjector<GivePresenter2> membersInjector, Provider<GiftOrderApi> provider) {  
    return new GivePresenterFactory2(membersInjector, provider);
  }
}
