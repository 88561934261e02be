/*
 * Injects GiveFragment.givePresenter from a Provider held since construction or, for the static
 * helper, passed in per call.
 */
package com.seldelin.wlyt.mvp.ui.fragment;

import com.seldelin.wlyt.presenter.GivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets givePresenter from the provider; injectMembers and injectPresenter make the same field write.
 */
public final class GiveFragment_MembersInjector implements MembersInjector<GiveFragment> {
  private final Provider<GivePresenter> presenterProvider;

  public GiveFragment_MembersInjector(Provider<GivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiveFragment> create(Provider<GivePresenter> presenterProvider) {
    return new GiveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GiveFragment instance) {
    // Rejects a null fragment before touching it; injectPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() runs on each injection, so whether fragments share one presenter depends on
    // the provider.
    instance.givePresenter = presenterProvider.get();
  }

  /**
   * Needs only the fragment and a provider, no injector instance.
   */
  public static void injectPresenter(GiveFragment instance, Provider<GivePresenter> presenter) {
    instance.givePresenter = presenter.get();
  }
}
