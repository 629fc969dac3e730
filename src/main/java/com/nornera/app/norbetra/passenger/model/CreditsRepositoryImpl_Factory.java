/*
 * Creates CreditsRepositoryImpl objects for Dagger from an ApiProcessor, a PayersRamlAdapter and a
 * CreditControllerApi. get() pulls all three from their providers on every call and hands them to
 * newInstance, which calls the constructor. create() only wraps the providers and does no lookups,
 * so resolving the dependencies waits until get().
 */
package com.nornera.app.norbetra.passenger.model;

import com.nornera.app.norbetra.passenger.payer.PayersRamlAdapter;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.CreditControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsRepositoryImpl_Factory implements Factory<CreditsRepositoryImpl> {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<PayersRamlAdapter> payersRamlAdapterProvider;

  private final Provider<CreditControllerApi> apiProvider;

  public CreditsRepositoryImpl_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<PayersRamlAdapter> payersRamlAdapterProvider,
      Provider<CreditControllerApi> apiProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.payersRamlAdapterProvider = payersRamlAdapterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CreditsRepositoryImpl get() {
    // Argument order matches the constructor: processor, adapter, then API. The providers are
    // invoked in that same sequence.
    return newInstance(apiProcessorProvider.get(), payersRamlAdapterProvider.get(), apiProvider.get());
  }

  public static CreditsRepositoryImpl_Factory create(
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<PayersRamlAdapter> payersRamlAdapterProvider,
      Provider<CreditControllerApi> apiProvider) {
    return new CreditsRepositoryImpl_Factory(apiProcessorProvider, payersRamlAdapterProvider, apiProvider);
  }

  /**
   * newInstance does no null checks, so nulls passed here reach the constructor unchanged.
   */
  public static CreditsRepositoryImpl newInstance(ApiProcessor apiProcessor,
      PayersRamlAdapter payersRamlAdapter, CreditControllerApi api) {
    return new CreditsRepositoryImpl(apiProcessor, payersRamlAdapter, api);
  }
}
