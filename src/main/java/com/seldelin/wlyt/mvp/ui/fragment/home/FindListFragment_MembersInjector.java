/*
 * Fills the introPresenter field of a FindListFragment from a Provider. injectMembers rejects a
 * null fragment first, while the static injectPresenter sets the field without a null check.
 */
package com.seldelin.wlyt.mvp.ui.fragment.home;

import com.seldelin.wlyt.presenter.IntroPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindListFragment_MembersInjector implements MembersInjector<FindListFragment> {
  /**
   * get() is called again on each injection; whether that returns a shared presenter depends on
   * the Provider's binding.
   */
  private final Provider<IntroPresenter> presenterProvider;

  public FindListFragment_MembersInjector(Provider<IntroPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindListFragment> create(
      Provider<IntroPresenter> presenterProvider) {
    return new FindListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.introPresenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FindListFragment instance, Provider<IntroPresenter> presenterProvider) {
    instance.introPresenter = presenterProvider.get();
  }
}
