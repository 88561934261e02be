/*
 * Supplies ReceiptPresenter2 instances to Dagger: get() constructs one around an InvoiceApi from
 * the provider, applies the members injector to it and returns that instance, while create only
 * wraps the constructor.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.InvoiceApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptPresenterFactory2 implements Factory<ReceiptPresenter2> {
  private final MembersInjector<ReceiptPresenter2> membersInjector;

  private final Provider<InvoiceApi> invoiceApiProvider;

  public ReceiptPresenterFactory2(
      MembersInjector<ReceiptPresenter2> membersInjector,
      Provider<InvoiceApi> invoiceApiProvider) {
    this.membersInjector = membersInjector;
    this.invoiceApiProvider = invoiceApiProvider;
  }

  @Override
  public ReceiptPresenter2 get() {
    // No instance is cached, so each get() yields a fresh presenter and asks the provider again.
    return MembersInjectors.injectMembers(
        membersInjector, new ReceiptPresenter2(invoiceApiProvider.get()));
  }

  public static Factory<ReceiptPresenter2> create(
      MembersInjector<ReceiptPresenter2> membersInjector,
      Provider<InvoiceApi> invoiceApiProvider) {
    return new ReceiptPresenterFactory2(membersInjector, invoiceApiProvider);
  }
}
