/*
 * Supplies DrawFragment.givePresenter from a Provider, either through this MembersInjector or
 * through the static injectPresenter helper.
 */
package com.seldelin.wlyt.mvp.ui.fragment;

import com.seldelin.wlyt.presenter.GivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawFragment_MembersInjector implements MembersInjector<DrawFragment> {
  private final Provider<GivePresenter> presenterProvider;

  public DrawFragment_MembersInjector(Provider<GivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrawFragment> create(Provider<GivePresenter> presenterProvider) {
    return new DrawFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrawFragment instance) {
    // Only this path rejects a null fragment explicitly; injectPresenter would fail on the field
    // write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether fragments share one presenter depends on the
    // provider.
    instance.givePresenter = presenterProvider.get();
  }

  public static void injectPresenter(DrawFragment instance, Provider<GivePresenter> presenter) {
    instance.givePresenter = presenter.get();
  }
}
