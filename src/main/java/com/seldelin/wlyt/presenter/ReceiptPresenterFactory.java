/*
 * Supplies ReceiptPresenter objects for dependency injection. Each get() call takes an InvoiceApi
 * from the provider, builds a new ReceiptPresenter around it, and runs the members injector on the
 * presenter before returning it. The static create method only wraps the same injector and
 * provider in a new factory.
 */
package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.seldelin.wlyt.api.InvoiceApi;

import javax.inject.Provider;

public final class ReceiptPresenterFactory implements Factory<ReceiptPresenter> {
  private final MembersInjector<ReceiptPresenter> membersInjector;

  private final Provider<InvoiceApi> provider;

  public ReceiptPresenterFactory(
      MembersInjector<ReceiptPresenter> membersInjector, Provider<InvoiceApi> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public ReceiptPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ReceiptPresenter(provider.get()));
  }

  public static Factory<ReceiptPresenter> create(
      MembersInjector<ReceiptPresenter> membersInjector, Provider<InvoiceApi> provider) {
    return new ReceiptPresenterFactory(membersInjector, provider);
  }
}
