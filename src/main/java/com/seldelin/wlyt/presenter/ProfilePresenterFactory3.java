/*
 * Dagger factory binding PayPresenter to a StoreOrderRequest dependency supplied through a
 * Provider.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.StoreOrderRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a separate PayPresenter on every get(), taking a StoreOrderRequest from its provider
 * for each one.
 */
public final class ProfilePresenterFactory3 implements Factory<PayPresenter> {
    /**
     * Applied to each newly constructed PayPresenter in get().
     */
    private final MembersInjector<PayPresenter> profilePresenterMembersInjector;

    private final Provider<StoreOrderRequest> mStoreOrderRequestProvider;

    public ProfilePresenterFactory3(MembersInjector<PayPresenter> profilePresenterMembersInjector, Provider<StoreOrderRequest> mStoreOrderRequestProvider) {
        this.profilePresenterMembersInjector = profilePresenterMembersInjector;
        this.mStoreOrderRequestProvider = mStoreOrderRequestProvider;
    }

    public static Factory<PayPresenter> create(MembersInjector<PayPresenter> profilePresenterMembersInjector, Provider<StoreOrderRequest> mStoreOrderRequestProvider) {
        return new ProfilePresenterFactory3(profilePresenterMembersInjector, mStoreOrderRequestProvider);
    }

    @Override
    public PayPresenter get() {
        // The StoreOrderRequest goes into the PayPresenter constructor, and the members injector
        // then fills that same fresh instance before it is returned, so no presenter is shared
        // between calls.
        return MembersInjectors.injectMembers(profilePresenterMembersInjector, new PayPresenter(mStoreOrderRequestProvider.get()));
    }
}
