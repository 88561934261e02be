/*
 * Dagger members injector that fills the marketSkuPresenter field of a BusinessListFragment. It
 * does so through the MembersInjector method, with a null check, or through the static
 * injectPresenter, without one.
 */
package com.seldelin.wlyt.mvp.ui.fragment.business;

import com.seldelin.wlyt.presenter.MarketSkuPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills BusinessListFragment's injected field marketSkuPresenter from the provider.
 */
public final class BusinessListFragment_MembersInjector implements MembersInjector<BusinessListFragment> {
  /**
   * Asked once per injection, not once per injector.
   */
  private final Provider<MarketSkuPresenter> presenterProvider;

  public BusinessListFragment_MembersInjector(Provider<MarketSkuPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusinessListFragment> create(
      Provider<MarketSkuPresenter> presenterProvider) {
    return new BusinessListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusinessListFragment instance) {
    // A null fragment fails here with NullPointerException carrying this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The field is package-private, which lets this injector in the same package assign it. Each
    // call asks the provider again.
    instance.marketSkuPresenter = presenterProvider.get();
  }

  public static void injectPresenter(BusinessListFragment instance,
      Provider<MarketSkuPresenter> presenterProvider) {
    instance.marketSkuPresenter = presenterProvider.get();
  }
}
