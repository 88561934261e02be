/*
 * Dagger factory for ListLoadPresenter. get() creates a presenter with the no-argument
 * constructor, runs member injection on it and returns the result, and create() builds the factory
 * from the members injector.
 */
package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ListLoadPresenterFactory implements Factory<ListLoadPresenter> {
  private final MembersInjector<ListLoadPresenter> membersInjector;

  public ListLoadPresenterFactory(MembersInjector<ListLoadPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ListLoadPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ListLoadPresenter());
  }

  public static Factory<ListLoadPresenter> create(
      MembersInjector<ListLoadPresenter> membersInjector) {
    return new ListLoadPresenterFactory(membersInjector);
  }
}
