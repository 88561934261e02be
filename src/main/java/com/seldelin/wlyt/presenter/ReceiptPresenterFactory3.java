/*
 * Dagger factory that makes a new ReceiptPresenter3 for every get call, passing a ReceiptService
 * from the provider to its constructor and then running member injection on the new instance.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.ReceiptService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceiptPresenterFactory3 implements Factory<ReceiptPresenter3> {
    private final MembersInjector<ReceiptPresenter3> membersInjector;
    private final Provider<ReceiptService> provider;

    public ReceiptPresenterFactory3(MembersInjector<ReceiptPresenter3> membersInjector, Provider<ReceiptService> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public ReceiptPresenter3 get() {
        // injectMembers returns the same instance it was given, after membersInjector has filled
        // its injectable members.
        return MembersInjectors.injectMembers(
                membersInjector, new ReceiptPresenter3(provider.get()));
    }

    public static Factory<ReceiptPresenter3> create(
            MembersInjector<ReceiptPresenter3> membersInjector, Provider<ReceiptService> provider) {
        return new ReceiptPresenterFactory3(membersInjector, provider);
    }
}
