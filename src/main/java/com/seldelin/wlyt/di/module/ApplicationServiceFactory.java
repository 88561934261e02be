/*
 * Dagger factory for ApiService. Each get() calls ApplicationModule.provideService and throws a
 * NullPointerException if it returned null. The factory itself keeps no instance.
 */
package com.seldelin.wlyt.di.module;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationServiceFactory implements Factory<ApiService> {
  private final ApplicationModule applicationModule;

  public ApplicationServiceFactory(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        applicationModule.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(ApplicationModule applicationModule) {
    return new ApplicationServiceFactory(applicationModule);
  }
}
