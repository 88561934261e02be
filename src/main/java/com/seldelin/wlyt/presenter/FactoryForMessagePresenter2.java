/*
 * Makes MessagePresenter2 instances for Dagger. A PushMessageApi taken from the provider is handed
 * to the constructor, and the members injector then completes the new object before get() returns
 * it. create() is the static way to build this factory.
 */
package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.seldelin.wlyt.api.PushMessageApi;

import javax.inject.Provider;

public final class FactoryForMessagePresenter2 implements Factory<MessagePresenter2> {
  private final MembersInjector<MessagePresenter2> membersInjector;

  private final Provider<PushMessageApi> provider;

  public FactoryForMessagePresenter2(MembersInjector<MessagePresenter2> membersInjector,
      Provider<PushMessageApi> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public MessagePresenter2 get() {
    // The constructor argument comes first and member injection second; no presenter instance is
    // kept between calls.
    return MembersInjectors.injectMembers(membersInjector, new MessagePresenter2(provider.get()));
  }

  public static Factory<MessagePresenter2> create(
      MembersInjector<MessagePresenter2> membersInjector, Provider<PushMessageApi> provider) {
    return new FactoryForMessagePresenter2(membersInjector, provider);
  }
}
