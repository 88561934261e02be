/*
 * Dagger members injector for AddReceiptItemActivity: it holds a Provider of ReceiptPresenter2 and
 * assigns its get() result to the activity's package-visible presenter field. injectMembers throws
 * NullPointerException for a null activity, while the static injectReceiptItemPresenter skips that
 * check. Only presenter is set here, and the activity builds its VoucherPresenter itself in
 * initViews.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import com.seldelin.wlyt.presenter.ReceiptPresenter2;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AddReceiptItemActivity_MembersInjector implements MembersInjector<AddReceiptItemActivity> {
  private final Provider<ReceiptPresenter2> receiptItemPresenterProvider;

  public AddReceiptItemActivity_MembersInjector(
      Provider<ReceiptPresenter2> receiptItemPresenterProvider) {
    this.receiptItemPresenterProvider = receiptItemPresenterProvider;
  }

  public static MembersInjector<AddReceiptItemActivity> create(
      Provider<ReceiptPresenter2> receiptItemPresenterProvider) {
    return new AddReceiptItemActivity_MembersInjector(receiptItemPresenterProvider);
  }

  @Override
  public void injectMembers(AddReceiptItemActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = receiptItemPresenterProvider.get();
  }

  public static void injectReceiptItemPresenter(AddReceiptItemActivity instance,
      Provider<ReceiptPresenter2> receiptItemPresenterProvider) {
    instance.presenter = receiptItemPresenterProvider.get();
  }
}
