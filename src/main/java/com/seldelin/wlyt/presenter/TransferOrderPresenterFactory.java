/*
 * Dagger factory for TransferOrderPresenter: get asks the provider for a TransferOrderApi2,
 * constructs a new presenter around it and applies membersInjector before returning it.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.TransferOrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransferOrderPresenterFactory implements Factory<TransferOrderPresenter> {
  private final MembersInjector<TransferOrderPresenter> membersInjector;
  private final Provider<TransferOrderApi2> provider;

  public TransferOrderPresenterFactory(MembersInjector<TransferOrderPresenter> membersInjector, Provider<TransferOrderApi2> provider) {  
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public TransferOrderPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new TransferOrderPresenter(provider.get()));
  }

  /**
   * create only stores the two arguments in a new factory, and the provider is not consulted until
   * get runs, once per presenter.
   */
  public static Factory<TransferOrderPresenter> create(
      MembersInjector<TransferOrderPresenter> membersInjector, Provider<TransferOrderApi2> provider) {  
    return new TransferOrderPresenterFactory(membersInjector, provider);
  }
}
