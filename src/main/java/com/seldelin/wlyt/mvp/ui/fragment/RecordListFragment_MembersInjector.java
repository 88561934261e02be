/*
 * Dagger members injector that sets the tokenFlowPresenter field of a RecordListFragment from a
 * Provider. It offers the MembersInjector method, which null-checks the fragment, and a static
 * injectPresenter that does the same assignment without the check.
 */
package com.seldelin.wlyt.mvp.ui.fragment;

import com.seldelin.wlyt.presenter.TokenFlowPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills RecordListFragment's injected field tokenFlowPresenter from the provider.
 */
public final class RecordListFragment_MembersInjector implements MembersInjector<RecordListFragment> {
  /**
   * Asked once per injection, not once per injector.
   */
  private final Provider<TokenFlowPresenter> presenterProvider;

  public RecordListFragment_MembersInjector(Provider<TokenFlowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordListFragment> create(
      Provider<TokenFlowPresenter> presenterProvider) {
    return new RecordListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecordListFragment instance) {
    // A null fragment fails here with NullPointerException carrying this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each call asks the provider again, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.tokenFlowPresenter = presenterProvider.get();
  }

  public static void injectPresenter(RecordListFragment instance,
      Provider<TokenFlowPresenter> presenterProvider) {
    instance.tokenFlowPresenter = presenterProvider.get();
  }
}
