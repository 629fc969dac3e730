/*
 * Supplies CreateTaxiOrderUseCase objects to Dagger from eleven providers. The constructor and
 * create() only store the providers. get() resolves every one of them in the order they are
 * declared and passes the values to newInstance, which calls the use case constructor in the same
 * positional order. The dependencies cover the order output flow, analytics events, a Jackson
 * ObjectMapper, the ordering params holder, payer profiles, the order API, the failed-order
 * holder, the API processor, the global server exception handler, the taxi overview data source
 * and server time.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.open_api.generated.apis.OrderControllerApi;
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow;
import com.norbetra.android.pas.feature.order.dialogs.OrderFailedDataHolder;
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateTaxiOrderUseCase_Factory implements Factory<CreateTaxiOrderUseCase> {
  private final Provider<OrderOutputFlow> orderOutputFlowProvider;

  private final Provider<EventsClient> eventsClientProvider;

  /**
   * Jackson's ObjectMapper, passed to the use case under the parameter name jackson.
   */
  private final Provider<ObjectMapper> jacksonProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  private final Provider<OrderControllerApi> orderControllerApiProvider;

  private final Provider<OrderFailedDataHolder> orderFailedDataHolderProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<GlobalServerExceptionHandler> exceptionHandlerProvider;

  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  private final Provider<ServerTime> serverTimeProvider;

  /**
   * The constructor keeps the providers exactly as given and calls none of them. Building the
   * factory therefore does not touch the order API, the payer repository or any other dependency.
   */
  public CreateTaxiOrderUseCase_Factory(Provider<OrderOutputFlow> orderOutputFlowProvider,
      Provider<EventsClient> eventsClientProvider, Provider<ObjectMapper> jacksonProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<OrderControllerApi> orderControllerApiProvider,
      Provider<OrderFailedDataHolder> orderFailedDataHolderProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<GlobalServerExceptionHandler> exceptionHandlerProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<ServerTime> serverTimeProvider) {
    this.orderOutputFlowProvider = orderOutputFlowProvider;
    this.eventsClientProvider = eventsClientProvider;
    this.jacksonProvider = jacksonProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.orderControllerApiProvider = orderControllerApiProvider;
    this.orderFailedDataHolderProvider = orderFailedDataHolderProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  /**
   * Each invocation makes eleven provider calls, from orderOutputFlowProvider through
   * serverTimeProvider, and builds a new CreateTaxiOrderUseCase. Whether the dependencies inside
   * are new or shared depends only on what each provider returns. A provider that throws stops the
   * remaining calls, and no use case is built.
   */
  @Override
  public CreateTaxiOrderUseCase get() {
    return newInstance(orderOutputFlowProvider.get(), eventsClientProvider.get(), jacksonProvider.get(), orderingParamsHolderProvider.get(), payerProfilesRepositoryProvider.get(), orderControllerApiProvider.get(), orderFailedDataHolderProvider.get(), apiProcessorProvider.get(), exceptionHandlerProvider.get(), taxiOrderOverviewDataSourceProvider.get(), serverTimeProvider.get());
  }

  /**
   * Static route to the same constructor; a new factory object is returned every time.
   */
  public static CreateTaxiOrderUseCase_Factory create(
      Provider<OrderOutputFlow> orderOutputFlowProvider, Provider<EventsClient> eventsClientProvider,
      Provider<ObjectMapper> jacksonProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<OrderControllerApi> orderControllerApiProvider,
      Provider<OrderFailedDataHolder> orderFailedDataHolderProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<GlobalServerExceptionHandler> exceptionHandlerProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<ServerTime> serverTimeProvider) {
    return new CreateTaxiOrderUseCase_Factory(orderOutputFlowProvider, eventsClientProvider, jacksonProvider, orderingParamsHolderProvider, payerProfilesRepositoryProvider, orderControllerApiProvider, orderFailedDataHolderProvider, apiProcessorProvider, exceptionHandlerProvider, taxiOrderOverviewDataSourceProvider, serverTimeProvider);
  }

  /**
   * Skips the providers entirely, for when concrete dependencies are already at hand. The eleven
   * arguments are forwarded by position, so they must follow the use case constructor's parameter
   * order.
   */
  public static CreateTaxiOrderUseCase newInstance(OrderOutputFlow orderOutputFlow,
      EventsClient eventsClient, ObjectMapper jackson, OrderingParamsHolder orderingParamsHolder,
      PayerProfilesRepository payerProfilesRepository, OrderControllerApi orderControllerApi,
      OrderFailedDataHolder orderFailedDataHolder, ApiProcessor apiProcessor,
      GlobalServerExceptionHandler exceptionHandler,
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource, ServerTime serverTime) {
    return new CreateTaxiOrderUseCase(orderOutputFlow, eventsClient, jackson, orderingParamsHolder, payerProfilesRepository, orderControllerApi, orderFailedDataHolder, apiProcessor, exceptionHandler, taxiOrderOverviewDataSource, serverTime);
  }
}
