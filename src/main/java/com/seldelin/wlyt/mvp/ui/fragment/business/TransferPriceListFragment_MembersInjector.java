/*
 * Fills TransferPriceListFragment's recordPresenter field from a provider, calling get() each time
 * the field is filled. injectMembers and the static helper set the same single field.
 */
package com.seldelin.wlyt.mvp.ui.fragment.business;

import com.seldelin.wlyt.presenter.TransferRecordPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TransferPriceListFragment_MembersInjector
    implements MembersInjector<TransferPriceListFragment> {
  private final Provider<TransferRecordPresenter> recordPresenterProvider;

  public TransferPriceListFragment_MembersInjector(
      Provider<TransferRecordPresenter> recordPresenterProvider) {
    // Keeps the provider. get() is called on it only when injection runs.
    this.recordPresenterProvider = recordPresenterProvider;
  }

  public static MembersInjector<TransferPriceListFragment> create(
      Provider<TransferRecordPresenter> recordPresenterProvider) {
    return new TransferPriceListFragment_MembersInjector(recordPresenterProvider);
  }

  @Override
  public void injectMembers(TransferPriceListFragment instance) {
    // A null fragment fails here, before the field is assigned.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.recordPresenter = recordPresenterProvider.get();
  }

  public static void injectRecordPresenter(TransferPriceListFragment instance,
      Provider<TransferRecordPresenter> recordPresenterProvider) {
    // Same assignment as injectMembers, but without the null check.
    instance.recordPresenter = recordPresenterProvider.get();
  }
}
