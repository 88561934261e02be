/*
 * Dagger members injector for AddPersonReceiptInfoActivity: it holds a Provider of
 * ReceiptPresenter2 and, in injectMembers, assigns the provider's get() result to the activity's
 * package-visible presenter field. injectMembers rejects a null activity with a
 * NullPointerException, while the static injectReceiptItemPresenter performs the same assignment
 * without that check.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import com.seldelin.wlyt.presenter.ReceiptPresenter2;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AddPersonReceiptInfoActivity_MembersInjector implements MembersInjector<AddPersonReceiptInfoActivity> {
  /**
   * Whether each get() returns a new presenter depends on how the provider is bound.
   */
  private final Provider<ReceiptPresenter2> receiptItemPresenterProvider;

  public AddPersonReceiptInfoActivity_MembersInjector(
      Provider<ReceiptPresenter2> receiptItemPresenterProvider) {
    this.receiptItemPresenterProvider = receiptItemPresenterProvider;
  }

  public static MembersInjector<AddPersonReceiptInfoActivity> create(
      Provider<ReceiptPresenter2> receiptItemPresenterProvider) {
    return new AddPersonReceiptInfoActivity_MembersInjector(receiptItemPresenterProvider);
  }

  @Override
  public void injectMembers(AddPersonReceiptInfoActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = receiptItemPresenterProvider.get();
  }

  public static void injectReceiptItemPresenter(AddPersonReceiptInfoActivity instance,
      Provider<ReceiptPresenter2> receiptItemPresenterProvider) {
    instance.presenter = receiptItemPresenterProvider.get();
  }
}
