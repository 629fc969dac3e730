/*
 * Creates OrderOverviewDataSource objects by pairing an ApiProcessor with the
 * OverviewControllerApi client, either lazily through providers on each get() or directly through
 * newInstance.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import com.norbetra.android.open_api.generated.apis.OverviewControllerApi;
import com.norbetra.android.core.server.ApiProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderOverviewDataSource_Factory implements Factory<OrderOverviewDataSource> {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<OverviewControllerApi> apiProvider;

  /**
   * Keeps both providers unresolved, so building the factory never touches the API layer.
   */
  public OrderOverviewDataSource_Factory(
      Provider<ApiProcessor> apiProcessorProvider, Provider<OverviewControllerApi> apiProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderOverviewDataSource get() {
    // The processor is resolved before the API client, matching the data source's constructor
    // order, and each call yields a new data source.
    return new OrderOverviewDataSource(apiProcessorProvider.get(), apiProvider.get());
  }

  public static OrderOverviewDataSource_Factory create(
      Provider<ApiProcessor> apiProcessorProvider, Provider<OverviewControllerApi> apiProvider) {
    return new OrderOverviewDataSource_Factory(apiProcessorProvider, apiProvider);
  }

  /** Proxies {@link OrderOverviewDataSource#OrderOverviewDataSource(ApiProcessor, OverviewControllerApi)}. */
  public static OrderOverviewDataSource newInstance(
      ApiProcessor apiProcessor, OverviewControllerApi api) {
    // Bypasses the providers for callers that already hold both objects.
    return new OrderOverviewDataSource(apiProcessor, api);
  }
}
