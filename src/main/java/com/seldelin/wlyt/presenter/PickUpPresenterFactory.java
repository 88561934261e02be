package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.PickUpRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() constructs a new PickUpPresenter, so its shared orderCallback
 * belongs to that presenter alone.
 */
public final class PickUpPresenterFactory implements Factory<PickUpPresenter> {
    private final MembersInjector<PickUpPresenter> membersInjector;
    private final Provider<PickUpRepository> provider;

    public PickUpPresenterFactory(MembersInjector<PickUpPresenter> membersInjector, Provider<PickUpRepository> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<PickUpPresenter> create(MembersInjector<PickUpPresenter> membersInjector, Provider<PickUpRepository> provider) {
        return new PickUpPresenterFactory(membersInjector, provider);
    }

    @Override
    public PickUpPresenter get() {
        // Members injection is applied after construction and before the instance is handed out.
        return MembersInjectors.injectMembers(membersInjector, new PickUpPresenter(provider.get()));
    }
}
