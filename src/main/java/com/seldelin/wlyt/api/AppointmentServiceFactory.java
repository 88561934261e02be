/*
 * Supplies AppointmentService instances for Dagger: each get() takes a fresh ApiService from the
 * held provider and builds a new service around it, and create() wraps a provider in a new
 * factory.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentServiceFactory implements Factory<AppointmentService> {
  private final Provider<ApiService> serviceProvider;

  public AppointmentServiceFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AppointmentService get() {
    return new AppointmentService(serviceProvider.get());
  }

  public static Factory<AppointmentService> create(Provider<ApiService> serviceProvider) {
    return new AppointmentServiceFactory(serviceProvider);
  }
}
