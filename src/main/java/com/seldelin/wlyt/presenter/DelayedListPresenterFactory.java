/*
 * Supplies DelayedListPresenter objects for dependency injection. The presenter's constructor
 * takes no arguments, so get() only creates a new instance and runs the members injector on it.
 */
package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DelayedListPresenterFactory implements Factory<DelayedListPresenter> {
  private final MembersInjector<DelayedListPresenter> membersInjector;

  public DelayedListPresenterFactory(MembersInjector<DelayedListPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DelayedListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new DelayedListPresenter());
  }

  public static Factory<DelayedListPresenter> create(
      MembersInjector<DelayedListPresenter> membersInjector) {
    return new DelayedListPresenterFactory(membersInjector);
  }
}
