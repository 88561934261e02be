/*
 * Supplies RepertoryFragment's skusPresenter field from a Dagger Provider. injectMembers rejects a
 * null fragment, while the static injectPresenter assigns without that check.
 */
package com.seldelin.wlyt.mvp.ui.fragment.repertory;

import com.seldelin.wlyt.presenter.SkusPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Dagger injector that fills skusPresenter. Every injection calls get(), so the provider's scope
 * decides whether instances are shared.
 */
public final class RepertoryFragment_MembersInjector implements MembersInjector<RepertoryFragment> {
  private final Provider<SkusPresenter> presenterProvider;

  public RepertoryFragment_MembersInjector(Provider<SkusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepertoryFragment> create(Provider<SkusPresenter> presenterProvider) {
    return new RepertoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RepertoryFragment instance) {
    // A null fragment fails here with a NullPointerException carrying this message before the
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.skusPresenter = presenterProvider.get();
  }

  public static void injectPresenter(RepertoryFragment instance, Provider<SkusPresenter> presenterProvider) {
    instance.skusPresenter = presenterProvider.get();
  }
}
