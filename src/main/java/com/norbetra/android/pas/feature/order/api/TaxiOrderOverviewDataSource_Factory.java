/*
 * Dagger factory for TaxiOrderOverviewDataSource, which needs an API processor, the overview
 * controller API and ordering params. Each get call resolves all three providers and passes their
 * results to newInstance in constructor order, so every call builds a separate data source.
 */
package com.norbetra.android.pas.feature.order.api;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiOrderOverviewDataSource_Factory implements Factory<TaxiOrderOverviewDataSource> {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<OverviewControllerApi> apiProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  public TaxiOrderOverviewDataSource_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<OverviewControllerApi> apiProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.apiProvider = apiProvider;
    this.orderingParamsProvider = orderingParamsProvider;
  }

  @Override
  public TaxiOrderOverviewDataSource get() {
    // Providers are called in argument order: processor, API, then ordering params. Nothing is
    // cached here, so any reuse of instances depends on the providers themselves.
    return newInstance(apiProcessorProvider.get(), apiProvider.get(), orderingParamsProvider.get());
  }

  public static TaxiOrderOverviewDataSource_Factory create(
      Provider<ApiProcessor> apiProcessorProvider, Provider<OverviewControllerApi> apiProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    return new TaxiOrderOverviewDataSource_Factory(apiProcessorProvider, apiProvider, orderingParamsProvider);
  }

  public static TaxiOrderOverviewDataSource newInstance(ApiProcessor apiProcessor,
      OverviewControllerApi api, OrderingParams orderingParams) {
    return new TaxiOrderOverviewDataSource(apiProcessor, api, orderingParams);
  }
}
