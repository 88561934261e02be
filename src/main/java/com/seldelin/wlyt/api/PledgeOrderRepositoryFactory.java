/*
 * Dagger factory that builds a new AppointmentApi on each get() from the ApiService the provider
 * currently supplies. The static create() returns a factory holding the given provider.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PledgeOrderRepositoryFactory implements Factory<AppointmentApi> {
  private final Provider<ApiService> serviceProvider;

  public PledgeOrderRepositoryFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AppointmentApi get() {
    return new AppointmentApi(serviceProvider.get());
  }

  public static Factory<AppointmentApi> create(Provider<ApiService> serviceProvider) {
    return new PledgeOrderRepositoryFactory(serviceProvider);
  }
}
