package com.norbetra.android.pas.feature.order.overview.datasource;

import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryOrderOverviewDataSource_Factory implements Factory<DeliveryOrderOverviewDataSource> {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<OverviewControllerApi> apiProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  public DeliveryOrderOverviewDataSource_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<OverviewControllerApi> apiProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.apiProvider = apiProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
  }

  @Override
  public DeliveryOrderOverviewDataSource get() {
    // Calls each provider once, in constructor order, and makes a new data source each time; this
    // factory caches nothing.
    return newInstance(apiProcessorProvider.get(), apiProvider.get(), orderingParamsHolderProvider.get(), payerProfilesRepositoryProvider.get());
  }

  public static DeliveryOrderOverviewDataSource_Factory create(
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<OverviewControllerApi> apiProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider) {
    return new DeliveryOrderOverviewDataSource_Factory(apiProcessorProvider, apiProvider, orderingParamsHolderProvider, payerProfilesRepositoryProvider);
  }

  /**
   * Lets callers pass ready values, such as a substitute OverviewControllerApi, without going
   * through providers.
   */
  public static DeliveryOrderOverviewDataSource newInstance(ApiProcessor apiProcessor,
      OverviewControllerApi api, OrderingParamsHolder orderingParamsHolder,
      PayerProfilesRepository payerProfilesRepository) {
    return new DeliveryOrderOverviewDataSource(apiProcessor, api, orderingParamsHolder, payerProfilesRepository);
  }
}
