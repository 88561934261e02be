/*
 * Dagger factory for the application Context. get() calls ApplicationModule.provideContext on each
 * call and throws a NullPointerException with the shown message if it returned null; create only
 * wraps the module, with no caching.
 */
package com.seldelin.wlyt.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule applicationModule;

  public ApplicationContextFactory(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        applicationModule.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationModule applicationModule) {
    return new ApplicationContextFactory(applicationModule);
  }
}
