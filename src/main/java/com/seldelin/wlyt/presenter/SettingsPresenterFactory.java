package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.GiftCardService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Produces a fresh CardPresenter on each get(), with a GiftCardService taken from the provider
 * every time.
 */
public final class SettingsPresenterFactory implements Factory<CardPresenter> {
    private final MembersInjector<CardPresenter> settingsPresenterMembersInjector;

    private final Provider<GiftCardService> mGiftCardServiceProvider;

    public SettingsPresenterFactory(MembersInjector<CardPresenter> settingsPresenterMembersInjector, Provider<GiftCardService> mGiftCardServiceProvider) {
        this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
        this.mGiftCardServiceProvider = mGiftCardServiceProvider;
    }

    public static Factory<CardPresenter> create(MembersInjector<CardPresenter> settingsPresenterMembersInjector, Provider<GiftCardService> mGiftCardServiceProvider) {
        return new SettingsPresenterFactory(settingsPresenterMembersInjector, mGiftCardServiceProvider);
    }

    /**
     * Construction comes first and member injection second, so fields filled by the
     * MembersInjector cannot be used inside the CardPresenter constructor.
     */
    @Override
    public CardPresenter get() {
        return MembersInjectors.injectMembers(settingsPresenterMembersInjector, new CardPresenter(mGiftCardServiceProvider.get()));
    }
}
