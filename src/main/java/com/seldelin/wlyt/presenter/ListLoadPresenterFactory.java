package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.a_2;

/**
 * ListLoadPresenter has a no-argument constructor, so the only dependency is membersInjector.
 */
public final class ListLoadPresenterFactory implements a_2<ListLoadPresenter> {
  private final MembersInjector<ListLoadPresenter> membersInjector;

  public ListLoadPresenterFactory(MembersInjector<ListLoadPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ListLoadPresenter get() {
    // A new instance is created on every call, so no state is shared between callers.
    return MembersInjectors.a(
        membersInjector, new ListLoadPresenter());
  }

  public static a_2<ListLoadPresenter> create(
      MembersInjector<ListLoadPresenter> membersInjector) {
    return new ListLoadPresenterFactory(membersInjector);
  }
}
