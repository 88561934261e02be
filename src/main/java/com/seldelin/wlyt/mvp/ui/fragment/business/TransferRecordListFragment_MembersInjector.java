/*
 * Fills the fragment's presenter field from a Provider. The constructor or create keeps the
 * provider, and injectMembers rejects a null fragment with a NullPointerException before calling
 * injectRecordPresenter, which assigns whatever provider.get() returns.
 */
package com.seldelin.wlyt.mvp.ui.fragment.business;

import com.seldelin.wlyt.presenter.TransferRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferRecordListFragment_MembersInjector implements MembersInjector<TransferRecordListFragment> {
  private final Provider<TransferRecordPresenter> recordPresenterProvider;

  public TransferRecordListFragment_MembersInjector(
      Provider<TransferRecordPresenter> recordPresenterProvider) {
    this.recordPresenterProvider = recordPresenterProvider;
  }

  public static MembersInjector<TransferRecordListFragment> create(
      Provider<TransferRecordPresenter> recordPresenterProvider) {
    return new TransferRecordListFragment_MembersInjector(recordPresenterProvider);
  }

  @Override
  public void injectMembers(TransferRecordListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectRecordPresenter(instance, recordPresenterProvider);
  }

  /**
   * Static, so a caller can set the field from any provider without building an injector instance.
   */
  public static void injectRecordPresenter(
      TransferRecordListFragment instance,
      Provider<TransferRecordPresenter> recordPresenterProvider) {
    instance.recordPresenter = recordPresenterProvider.get();
  }
}
