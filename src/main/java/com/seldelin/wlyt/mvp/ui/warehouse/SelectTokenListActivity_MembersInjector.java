/*
 * Dagger MembersInjector for SelectTokenListActivity that holds one provider for the list
 * presenter and one for the detail presenter. injectMembers fills both fields from them. The
 * static injectPresenter and injectSkusDetailPresenter fill one field each, and create wraps a
 * given pair of providers.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import com.seldelin.wlyt.presenter.SkusPresenter;
import com.seldelin.wlyt.presenter.SkusPresenter2;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectTokenListActivity_MembersInjector implements MembersInjector<SelectTokenListActivity> {
  /**
   * Supplies the skusListPresenter field despite its shorter name.
   */
  private final Provider<SkusPresenter> presenterProvider;

  private final Provider<SkusPresenter2> skusDetailPresenterProvider;

  public SelectTokenListActivity_MembersInjector(Provider<SkusPresenter> presenterProvider,
      Provider<SkusPresenter2> skusDetailPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.skusDetailPresenterProvider = skusDetailPresenterProvider;
  }

  public static MembersInjector<SelectTokenListActivity> create(
      Provider<SkusPresenter> presenterProvider, Provider<SkusPresenter2> skusDetailPresenterProvider) {
    return new SelectTokenListActivity_MembersInjector(presenterProvider, skusDetailPresenterProvider);
  }

  @Override
  public void injectMembers(SelectTokenListActivity instance) {
    // A null activity fails here with a message before either field is written. The two fields are
    // then filled in order, each from its own get call.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.skusListPresenter = presenterProvider.get();
    instance.skusDetailPresenter = skusDetailPresenterProvider.get();
  }

  public static void injectPresenter(SelectTokenListActivity instance,
      Provider<SkusPresenter> presenterProvider) {
    instance.skusListPresenter = presenterProvider.get();
  }

  public static void injectSkusDetailPresenter(SelectTokenListActivity instance,
      Provider<SkusPresenter2> skusDetailPresenterProvider) {
    instance.skusDetailPresenter = skusDetailPresenterProvider.get();
  }
}
