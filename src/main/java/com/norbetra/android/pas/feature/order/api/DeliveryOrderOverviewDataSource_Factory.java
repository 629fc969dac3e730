/*
 * Dagger factory that builds a DeliveryOrderOverviewDataSource from an API processor and the
 * overview controller API. The providers are stored at construction and resolved on every get, so
 * each call yields a new data source with whatever instances the providers return at that moment.
 * newInstance lets callers skip the providers when they already hold both dependencies.
 */
package com.norbetra.android.pas.feature.order.api;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryOrderOverviewDataSource_Factory implements Factory<DeliveryOrderOverviewDataSource> {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<OverviewControllerApi> apiProvider;

  public DeliveryOrderOverviewDataSource_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<OverviewControllerApi> apiProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DeliveryOrderOverviewDataSource get() {
    return newInstance(apiProcessorProvider.get(), apiProvider.get());
  }

  public static DeliveryOrderOverviewDataSource_Factory create(
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<OverviewControllerApi> apiProvider) {
    return new DeliveryOrderOverviewDataSource_Factory(apiProcessorProvider, apiProvider);
  }

  public static DeliveryOrderOverviewDataSource newInstance(ApiProcessor apiProcessor,
      OverviewControllerApi api) {
    return new DeliveryOrderOverviewDataSource(apiProcessor, api);
  }
}
