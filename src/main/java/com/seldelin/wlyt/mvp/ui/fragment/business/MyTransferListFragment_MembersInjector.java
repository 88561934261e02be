/*
 * Fills MyTransferListFragment's two presenter fields from providers, calling get() on a provider
 * each time a field is filled. injectMembers sets both fields, and each static helper sets only
 * one of them.
 */
package com.seldelin.wlyt.mvp.ui.fragment.business;

import com.seldelin.wlyt.presenter.MarketSkuPresenter;
import com.seldelin.wlyt.presenter.SkuPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field, in the order the fields are declared.
 */
public final class MyTransferListFragment_MembersInjector implements MembersInjector<MyTransferListFragment> {
  private final Provider<MarketSkuPresenter> recordPresenterProvider;

  private final Provider<SkuPresenter> cancelTransferPresenterProvider;

  public MyTransferListFragment_MembersInjector(
      Provider<MarketSkuPresenter> recordPresenterProvider,
      Provider<SkuPresenter> cancelTransferPresenterProvider) {
    this.recordPresenterProvider = recordPresenterProvider;
    this.cancelTransferPresenterProvider = cancelTransferPresenterProvider;
  }

  /**
   * Factory that builds the injector from the same two providers the constructor takes.
   */
  public static MembersInjector<MyTransferListFragment> create(
      Provider<MarketSkuPresenter> recordPresenterProvider,
      Provider<SkuPresenter> cancelTransferPresenterProvider) {
    return new MyTransferListFragment_MembersInjector(recordPresenterProvider, cancelTransferPresenterProvider);
  }

  @Override
  public void injectMembers(MyTransferListFragment instance) {
    // A null fragment fails here, before any field is assigned.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Whatever each provider's get() returns is stored directly. Whether that is a new instance or
    // a shared one depends on the provider.
    instance.recordPresenter = recordPresenterProvider.get();
    instance.cancelTransferPresenter = cancelTransferPresenterProvider.get();
  }

  /**
   * Sets only recordPresenter and leaves cancelTransferPresenter unchanged.
   */
  public static void injectRecordPresenter(MyTransferListFragment instance,
      Provider<MarketSkuPresenter> recordPresenterProvider) {
    instance.recordPresenter = recordPresenterProvider.get();
  }

  /**
   * Sets only cancelTransferPresenter and leaves recordPresenter unchanged.
   */
  public static void injectCancelTransferPresenter(MyTransferListFragment instance,
      Provider<SkuPresenter> cancelTransferPresenterProvider) {
    instance.cancelTransferPresenter = cancelTransferPresenterProvider.get();
  }
}
