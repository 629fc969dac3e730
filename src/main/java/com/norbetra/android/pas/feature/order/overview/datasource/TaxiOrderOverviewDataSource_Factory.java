package com.norbetra.android.pas.feature.order.overview.datasource;

import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TaxiOrderOverviewDataSource_Factory implements Factory<TaxiOrderOverviewDataSource> {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<OverviewControllerApi> apiProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<EventsClient> eventsClientProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  /**
   * The CoroutineScope is the one dependency absent from the delivery data source factory. The
   * supplier of this provider decides which scope arrives, and so when coroutines launched in it
   * get cancelled.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public TaxiOrderOverviewDataSource_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<OverviewControllerApi> apiProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<EventsClient> eventsClientProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.apiProvider = apiProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.eventsClientProvider = eventsClientProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public TaxiOrderOverviewDataSource get() {
    // All seven providers are called on every get(), so each call makes a new data source. Two
    // data sources share a scope, holder or repository only when the providers return the same
    // object.
    return newInstance(apiProcessorProvider.get(), apiProvider.get(), orderingParamsHolderProvider.get(), dateTimeFormatterProvider.get(), eventsClientProvider.get(), payerProfilesRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static TaxiOrderOverviewDataSource_Factory create(
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<OverviewControllerApi> apiProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<EventsClient> eventsClientProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new TaxiOrderOverviewDataSource_Factory(apiProcessorProvider, apiProvider, orderingParamsHolderProvider, dateTimeFormatterProvider, eventsClientProvider, payerProfilesRepositoryProvider, coroutineScopeProvider);
  }

  /**
   * Calls the constructor with ready values and bypasses the providers; create is the
   * provider-based counterpart.
   */
  public static TaxiOrderOverviewDataSource newInstance(ApiProcessor apiProcessor,
      OverviewControllerApi api, OrderingParamsHolder orderingParamsHolder,
      DateTimeFormatter dateTimeFormatter, EventsClient eventsClient,
      PayerProfilesRepository payerProfilesRepository, CoroutineScope coroutineScope) {
    return new TaxiOrderOverviewDataSource(apiProcessor, api, orderingParamsHolder, dateTimeFormatter, eventsClient, payerProfilesRepository, coroutineScope);
  }
}
