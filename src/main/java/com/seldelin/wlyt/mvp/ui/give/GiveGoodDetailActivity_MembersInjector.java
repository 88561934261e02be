/*
 * Fills GiveGoodDetailActivity's two presenter fields from Dagger Providers. injectMembers takes
 * one object from each provider on every call and throws NullPointerException for a null activity,
 * while the two static helpers set one field each. GiveGoodDetailActivity.initViews later replaces
 * giveListPresenter, so in practice the injected value of presenter is the one the page keeps
 * using.
 */
package com.seldelin.wlyt.mvp.ui.give;

import com.seldelin.wlyt.presenter.GivePresenter2;
import com.seldelin.wlyt.presenter.GivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiveGoodDetailActivity_MembersInjector implements MembersInjector<GiveGoodDetailActivity> {
  /**
   * Supplies the object assigned to giveListPresenter; get() is called once per injection.
   */
  private final Provider<GivePresenter> giveListPresenterProvider;

  private final Provider<GivePresenter2> presenterProvider;

  public GiveGoodDetailActivity_MembersInjector(
      Provider<GivePresenter> giveListPresenterProvider,
      Provider<GivePresenter2> presenterProvider) {
    this.giveListPresenterProvider = giveListPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiveGoodDetailActivity> create(
      Provider<GivePresenter> giveListPresenterProvider,
      Provider<GivePresenter2> presenterProvider) {
    return new GiveGoodDetailActivity_MembersInjector(giveListPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GiveGoodDetailActivity instance) {
    // The activity is checked before any provider is consulted, so a null activity never triggers
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.giveListPresenter = giveListPresenterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only giveListPresenter and does no null check, so a null activity fails on the field
   * write.
   */
  public static void injectGiveListPresenter(GiveGoodDetailActivity instance,
      Provider<GivePresenter> giveListPresenterProvider) {
    instance.giveListPresenter = giveListPresenterProvider.get();
  }

  public static void injectPresenter(GiveGoodDetailActivity instance,
      Provider<GivePresenter2> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
