/*
 * Dagger members injector that sets ReceiptDetailActivity's receiptPresenter field from a
 * provider, calling get() once per injection; the static helper does the same without building an
 * injector object.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import com.seldelin.wlyt.presenter.ReceiptPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptDetailActivity_MembersInjector implements MembersInjector<ReceiptDetailActivity> {
  private final Provider<ReceiptPresenter3> receiptPresenterProvider;

  public ReceiptDetailActivity_MembersInjector(
      Provider<ReceiptPresenter3> receiptPresenterProvider) {
    this.receiptPresenterProvider = receiptPresenterProvider;
  }

  public static MembersInjector<ReceiptDetailActivity> create(
      Provider<ReceiptPresenter3> receiptPresenterProvider) {
    return new ReceiptDetailActivity_MembersInjector(receiptPresenterProvider);
  }

  @Override
  public void injectMembers(ReceiptDetailActivity instance) {
    // A null activity is refused before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.receiptPresenter = receiptPresenterProvider.get();
  }

  /**
   * Static form: calls the provider once and assigns the result straight to the field, without an
   * injector instance.
   */
  public static void injectReceiptPresenter(ReceiptDetailActivity instance,
      Provider<ReceiptPresenter3> receiptPresenterProvider) {
    instance.receiptPresenter = receiptPresenterProvider.get();
  }
}
