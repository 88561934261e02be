/*
 * Dagger factory for ActivityPresenter. Each get() pulls an ApiService from the provider,
 * constructs a new presenter with it, then runs the members injector over that instance and
 * returns it. create is a static shortcut for the constructor, and nothing is cached, so each call
 * yields a distinct presenter.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<ActivityPresenter> {
    private final MembersInjector<ActivityPresenter> activityPresenterMembersInjector;

    private final Provider<ApiService> activityRepositoryProvider;

    public ActivityPresenterFactory(MembersInjector<ActivityPresenter> activityPresenterMembersInjector, Provider<ApiService> activityRepositoryProvider) {
        this.activityPresenterMembersInjector = activityPresenterMembersInjector;
        this.activityRepositoryProvider = activityRepositoryProvider;
    }

    public static Factory<ActivityPresenter> create(MembersInjector<ActivityPresenter> activityPresenterMembersInjector, Provider<ApiService> activityRepositoryProvider) {
        return new ActivityPresenterFactory(activityPresenterMembersInjector, activityRepositoryProvider);
    }

    @Override
    public ActivityPresenter get() {
        // Constructor injection happens before member injection, so fields filled by the injector
        // are not yet set while the ActivityPresenter constructor runs.
        return MembersInjectors.injectMembers(activityPresenterMembersInjector, new ActivityPresenter(activityRepositoryProvider.get()));
    }
}
