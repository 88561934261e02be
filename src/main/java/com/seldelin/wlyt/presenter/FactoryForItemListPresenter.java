/*
 * Supplies ItemListPresenter instances for Dagger. The presenter's constructor takes no arguments,
 * so the factory holds only the members injector. get() applies that injector to each freshly
 * built presenter.
 */
package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FactoryForItemListPresenter implements Factory<ItemListPresenter> {
  private final MembersInjector<ItemListPresenter> membersInjector;

  public FactoryForItemListPresenter(MembersInjector<ItemListPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ItemListPresenter get() {
    // Every call returns a separate, newly injected presenter.
    return MembersInjectors.injectMembers(membersInjector, new ItemListPresenter());
  }

  public static Factory<ItemListPresenter> create(
      MembersInjector<ItemListPresenter> membersInjector) {
    return new FactoryForItemListPresenter(membersInjector);
  }
}
