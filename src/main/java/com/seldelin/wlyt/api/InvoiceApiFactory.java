/*
 * Dagger Factory that builds a new InvoiceApi on every get call from the ApiService its provider
 * returns at that moment; create is a static form of the constructor.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceApiFactory implements Factory<InvoiceApi> {
  private final Provider<ApiService> apiProvider;

  public InvoiceApiFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InvoiceApi get() {
    return new InvoiceApi(apiProvider.get());
  }

  public static Factory<InvoiceApi> create(Provider<ApiService> apiProvider) {
    return new InvoiceApiFactory(apiProvider);
  }
}
