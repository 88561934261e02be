/*
 * Sets the presenter field of a DrawActivity from a Provider of GivePresenter2, either through an
 * instance built by create or through the static injectGiveOrderPresenter. Each injection asks the
 * provider once, so whether activities share one presenter depends on that provider.
 */
package com.seldelin.wlyt.mvp.ui.user.givedraw;

import com.seldelin.wlyt.presenter.GivePresenter2;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DrawActivity_MembersInjector implements MembersInjector<DrawActivity> {
  private final Provider<GivePresenter2> giveOrderPresenterProvider;

  public DrawActivity_MembersInjector(Provider<GivePresenter2> giveOrderPresenterProvider) {
    this.giveOrderPresenterProvider = giveOrderPresenterProvider;
  }

  public static MembersInjector<DrawActivity> create(Provider<GivePresenter2> giveOrderPresenterProvider) {
    return new DrawActivity_MembersInjector(giveOrderPresenterProvider);
  }

  @Override
  public void injectMembers(DrawActivity instance) {
    // A null instance fails with this message before the provider is consulted.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = giveOrderPresenterProvider.get();
  }

  public static void injectGiveOrderPresenter(DrawActivity instance,
      Provider<GivePresenter2> giveOrderPresenter) {
    // Same assignment as injectMembers, but with the provider passed in and no null check on the
    // instance.
    instance.presenter = giveOrderPresenter.get();
  }
}
