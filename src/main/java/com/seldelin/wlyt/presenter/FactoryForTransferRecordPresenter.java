/*
 * Builds TransferRecordPresenter instances for Dagger. Each get() fetches a TransferRecordApi from
 * the provider, passes it to the presenter's constructor, and then applies the members injector to
 * the new instance before handing it over. The static create() returns a factory bound to the
 * given injector and provider.
 */
package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.seldelin.wlyt.api.TransferRecordApi;

import javax.inject.Provider;

public final class FactoryForTransferRecordPresenter implements Factory<TransferRecordPresenter> {
  private final MembersInjector<TransferRecordPresenter> membersInjector;

  private final Provider<TransferRecordApi> provider;

  public FactoryForTransferRecordPresenter(MembersInjector<TransferRecordPresenter> membersInjector,
      Provider<TransferRecordApi> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public TransferRecordPresenter get() {
    // No caching happens here: every get() constructs and injects a fresh presenter.
    return MembersInjectors.injectMembers(membersInjector, new TransferRecordPresenter(provider.get()));
  }

  public static Factory<TransferRecordPresenter> create(
      MembersInjector<TransferRecordPresenter> membersInjector,
      Provider<TransferRecordApi> provider) {
    return new FactoryForTransferRecordPresenter(membersInjector, provider);
  }
}
