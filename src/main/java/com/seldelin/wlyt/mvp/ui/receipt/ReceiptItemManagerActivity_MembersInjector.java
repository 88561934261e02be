/*
 * Dagger members injector that fills ReceiptItemManagerActivity's receiptItemListPresenter from a
 * provider. The static create builds the injector, and the static injectReceiptItemListPresenter
 * assigns the field without one. Each call asks the provider once, so whether the activity gets a
 * shared or a fresh presenter depends on how the provider is bound.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import com.seldelin.wlyt.presenter.ReceiptPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptItemManagerActivity_MembersInjector implements MembersInjector<ReceiptItemManagerActivity> {
  private final Provider<ReceiptPresenter> receiptItemListPresenterProvider;

  public ReceiptItemManagerActivity_MembersInjector(
      Provider<ReceiptPresenter> receiptItemListPresenterProvider) {
    this.receiptItemListPresenterProvider = receiptItemListPresenterProvider;
  }

  public static MembersInjector<ReceiptItemManagerActivity> create(
      Provider<ReceiptPresenter> receiptItemListPresenterProvider) {
    return new ReceiptItemManagerActivity_MembersInjector(receiptItemListPresenterProvider);
  }

  @Override
  public void injectMembers(ReceiptItemManagerActivity instance) {
    // A null activity is refused with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.receiptItemListPresenter = receiptItemListPresenterProvider.get();
  }

  /**
   * Static form: asks the provider once and writes the result straight into the field.
   */
  public static void injectReceiptItemListPresenter(ReceiptItemManagerActivity instance,
      Provider<ReceiptPresenter> receiptItemListPresenterProvider) {
    instance.receiptItemListPresenter = receiptItemListPresenterProvider.get();
  }
}
