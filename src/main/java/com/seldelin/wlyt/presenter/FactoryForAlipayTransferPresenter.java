/*
 * Builds AlipayTransferPresenter instances for Dagger. get() constructs a presenter around the
 * AlipayTransferApi taken from the provider, runs the members injector on it, and returns it. The
 * static create() only wires the injector and provider into a new factory.
 */
package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.seldelin.wlyt.api.AlipayTransferApi;

import javax.inject.Provider;

public final class FactoryForAlipayTransferPresenter implements Factory<AlipayTransferPresenter> {
  private final MembersInjector<AlipayTransferPresenter> membersInjector;
  private final Provider<AlipayTransferApi> provider;

  public FactoryForAlipayTransferPresenter(MembersInjector<AlipayTransferPresenter> membersInjector,
      Provider<AlipayTransferApi> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public AlipayTransferPresenter get() {
    // A new presenter is made on every get(). Whether the API object is shared between presenters
    // depends on the provider, not on this factory.
    return MembersInjectors.injectMembers(membersInjector, new AlipayTransferPresenter(provider.get()));
  }

  public static Factory<AlipayTransferPresenter> create(
      MembersInjector<AlipayTransferPresenter> membersInjector,
      Provider<AlipayTransferApi> provider) {
    return new FactoryForAlipayTransferPresenter(membersInjector, provider);
  }
}
