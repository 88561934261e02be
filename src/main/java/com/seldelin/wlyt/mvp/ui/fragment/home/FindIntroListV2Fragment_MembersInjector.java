/*
 * Fills the homePresenter field of a FindIntroListV2Fragment from a Provider. injectMembers
 * rejects a null fragment first, while the static injectPresenter sets the field without a null
 * check.
 */
package com.seldelin.wlyt.mvp.ui.fragment.home;

import com.seldelin.wlyt.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindIntroListV2Fragment_MembersInjector implements MembersInjector<FindIntroListV2Fragment> {
  /**
   * Each injection calls get() again; whether that returns a new or shared presenter depends on
   * how the Provider is bound.
   */
  private final Provider<HomePresenter> presenterProvider;

  public FindIntroListV2Fragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindIntroListV2Fragment> create(
      Provider<HomePresenter> presenterProvider) {
    return new FindIntroListV2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindIntroListV2Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homePresenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FindIntroListV2Fragment instance, Provider<HomePresenter> presenterProvider) {
    instance.homePresenter = presenterProvider.get();
  }
}
