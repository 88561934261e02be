/*
 * Dagger factory for the Activity. get() delegates to ActivityModule.provideActivity on every call
 * and throws a NullPointerException if that returns null; create only wraps the module.
 */
package com.seldelin.wlyt.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
  private final ActivityModule activityModule;

  public ActivityFactory(ActivityModule activityModule) {
    this.activityModule = activityModule;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        activityModule.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule activityModule) {
    return new ActivityFactory(activityModule);
  }
}
