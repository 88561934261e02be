/*
 * Dagger factory for the Activity-level Context. Each get() calls ActivityModule.provideContext
 * and throws a NullPointerException with the given message if that returned null; create only
 * wraps the module.
 */
package com.seldelin.wlyt.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityContextFactory implements Factory<Context> {
  private final ActivityModule activityModule;

  public ActivityContextFactory(ActivityModule activityModule) {
    this.activityModule = activityModule;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        activityModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule activityModule) {
    return new ActivityContextFactory(activityModule);
  }
}
