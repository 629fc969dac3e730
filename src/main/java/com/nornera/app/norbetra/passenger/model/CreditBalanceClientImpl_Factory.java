/*
 * Produces CreditBalanceClientImpl instances from providers of the API, a region-info client, an
 * API processor and a payer adapter. get() resolves all four providers on each call and passes
 * them to newInstance, which runs the class constructor. No instance is kept, so repeated get()
 * calls build separate clients. Whether those clients share dependencies depends only on what each
 * provider returns.
 */
package com.nornera.app.norbetra.passenger.model;

import com.nornera.api2.taxi.NorbetraV3Api;
import com.nornera.app.norbetra.passenger.order.RegionInfoClient;
import com.nornera.app.norbetra.passenger.payer.PayersRamlAdapter;
import com.norbetra.android.core.server.ApiProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditBalanceClientImpl_Factory implements Factory<CreditBalanceClientImpl> {
  private final Provider<NorbetraV3Api> norbetraV3ApiProvider;

  private final Provider<RegionInfoClient> regionInfoClientProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<PayersRamlAdapter> payersRamlAdapterProvider;

  public CreditBalanceClientImpl_Factory(Provider<NorbetraV3Api> norbetraV3ApiProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<PayersRamlAdapter> payersRamlAdapterProvider) {
    this.norbetraV3ApiProvider = norbetraV3ApiProvider;
    this.regionInfoClientProvider = regionInfoClientProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.payersRamlAdapterProvider = payersRamlAdapterProvider;
  }

  @Override
  public CreditBalanceClientImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order API,
    // region info, processor, payer adapter; if one throws, the later ones are not asked and no
    // CreditBalanceClientImpl is built.
    return newInstance(norbetraV3ApiProvider.get(), regionInfoClientProvider.get(), apiProcessorProvider.get(), payersRamlAdapterProvider.get());
  }

  public static CreditBalanceClientImpl_Factory create(
      Provider<NorbetraV3Api> norbetraV3ApiProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<PayersRamlAdapter> payersRamlAdapterProvider) {
    return new CreditBalanceClientImpl_Factory(norbetraV3ApiProvider, regionInfoClientProvider, apiProcessorProvider, payersRamlAdapterProvider);
  }

  /**
   * Builds the client directly for callers that already hold the four objects; get() goes through
   * here too, so both paths construct it identically.
   */
  public static CreditBalanceClientImpl newInstance(NorbetraV3Api norbetraV3Api,
      RegionInfoClient regionInfoClient, ApiProcessor apiProcessor,
      PayersRamlAdapter payersRamlAdapter) {
    return new CreditBalanceClientImpl(norbetraV3Api, regionInfoClient, apiProcessor, payersRamlAdapter);
  }
}
