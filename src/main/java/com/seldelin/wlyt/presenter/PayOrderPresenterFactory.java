/*
 * Dagger factory that creates a new PayOrderPresenter2 on each get call from an OrderPayRequest
 * taken from the provider, and runs the members injector on it before handing it back.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.OrderPayRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayOrderPresenterFactory implements Factory<PayOrderPresenter2> {
  private final MembersInjector<PayOrderPresenter2> membersInjector;
  /**
   * The provider is queried on every get, so each presenter receives whatever OrderPayRequest it
   * yields at that moment.
   */
  private final Provider<OrderPayRequest> provider;

  public PayOrderPresenterFactory(MembersInjector<PayOrderPresenter2> membersInjector, Provider<OrderPayRequest> provider) {  
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public PayOrderPresenter2 get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new PayOrderPresenter2(provider.get()));
  }

  public static Factory<PayOrderPresenter2> create(
      MembersInjector<PayOrderPresenter2> membersInjector, Provider<OrderPayRequest> provider) {  
    return new PayOrderPresenterFactory(membersInjector, provider);
  }
}
