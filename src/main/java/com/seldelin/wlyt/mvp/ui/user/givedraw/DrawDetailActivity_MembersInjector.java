/*
 * Sets the presenter field of a DrawDetailActivity from a Provider of GivePresenter2, either
 * through an instance made by create or through the static injectGiveOrderPresenter. Each
 * injection calls the provider once, so whether instances share a presenter depends on that
 * provider.
 */
package com.seldelin.wlyt.mvp.ui.user.givedraw;

import com.seldelin.wlyt.presenter.GivePresenter2;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DrawDetailActivity_MembersInjector implements MembersInjector<DrawDetailActivity> {
  private final Provider<GivePresenter2> giveOrderPresenterProvider;

  public DrawDetailActivity_MembersInjector(
      Provider<GivePresenter2> giveOrderPresenterProvider) {
    this.giveOrderPresenterProvider = giveOrderPresenterProvider;
  }

  public static MembersInjector<DrawDetailActivity> create(
      Provider<GivePresenter2> giveOrderPresenterProvider) {
    return new DrawDetailActivity_MembersInjector(giveOrderPresenterProvider);
  }

  @Override
  public void injectMembers(DrawDetailActivity instance) {
    // A null instance fails here with this message before the provider is consulted.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = giveOrderPresenterProvider.get();
  }

  public static void injectGiveOrderPresenter(DrawDetailActivity instance,
      Provider<GivePresenter2> giveOrderPresenter) {
    // Same assignment as injectMembers, but with the provider passed in and no null check.
    instance.presenter = giveOrderPresenter.get();
  }
}
