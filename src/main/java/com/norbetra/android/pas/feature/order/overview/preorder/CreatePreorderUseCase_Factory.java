/*
 * Builds CreatePreorderUseCase objects from ten providers. They cover the order output flow, the
 * order API, a coroutine scope, payer profiles, promo code claims, the ApiProcessor, the order
 * overview data source, Google Pay start, ride cancellation and upcoming rides. The constructor or
 * create stores the providers. get() asks each one for a value and passes all ten to newInstance
 * in constructor order. Because the providers are read only inside get(), each use case receives
 * whatever every binding returns at that moment, which may be a shared object or a new one.
 */
package com.norbetra.android.pas.feature.order.overview.preorder;

import com.norbetra.android.core.google_pay.StartGooglePayUseCase;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.rides.CancelRideUseCase;
import com.norbetra.android.core.rides.UpcomingRidesRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.OrderControllerApi;
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow;
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CreatePreorderUseCase_Factory implements Factory<CreatePreorderUseCase> {
  private final Provider<OrderOutputFlow> orderOutputFlowProvider;

  private final Provider<OrderControllerApi> apiProvider;

  /**
   * The CoroutineScope comes from a provider like every other dependency, so the use case works in
   * whatever scope that binding supplies.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  private final Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  /**
   * The same TaxiOrderOverviewDataSource type is also injected into the schedule dialog view model
   * and the preorder availability use case in this package.
   */
  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  private final Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider;

  private final Provider<CancelRideUseCase> cancelRideUseCaseProvider;

  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  public CreatePreorderUseCase_Factory(Provider<OrderOutputFlow> orderOutputFlowProvider,
      Provider<OrderControllerApi> apiProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider,
      Provider<CancelRideUseCase> cancelRideUseCaseProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider) {
    // Only stores the references. No provider is asked for a value until get() runs.
    this.orderOutputFlowProvider = orderOutputFlowProvider;
    this.apiProvider = apiProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.promoCodeClaimsRepositoryProvider = promoCodeClaimsRepositoryProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
    this.startGooglePayUseCaseProvider = startGooglePayUseCaseProvider;
    this.cancelRideUseCaseProvider = cancelRideUseCaseProvider;
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
  }

  @Override
  public CreatePreorderUseCase get() {
    // All ten values are fetched from their providers on every call, left to right, before the
    // constructor runs. If one provider throws, no use case is built.
    return newInstance(orderOutputFlowProvider.get(), apiProvider.get(), coroutineScopeProvider.get(), payerProfilesRepositoryProvider.get(), promoCodeClaimsRepositoryProvider.get(), apiProcessorProvider.get(), taxiOrderOverviewDataSourceProvider.get(), startGooglePayUseCaseProvider.get(), cancelRideUseCaseProvider.get(), upcomingRidesRepositoryProvider.get());
  }

  public static CreatePreorderUseCase_Factory create(
      Provider<OrderOutputFlow> orderOutputFlowProvider, Provider<OrderControllerApi> apiProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider,
      Provider<CancelRideUseCase> cancelRideUseCaseProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider) {
    // Same result as the public constructor.
    return new CreatePreorderUseCase_Factory(orderOutputFlowProvider, apiProvider, coroutineScopeProvider, payerProfilesRepositoryProvider, promoCodeClaimsRepositoryProvider, apiProcessorProvider, taxiOrderOverviewDataSourceProvider, startGooglePayUseCaseProvider, cancelRideUseCaseProvider, upcomingRidesRepositoryProvider);
  }

  /**
   * The parameter types all differ, so a swapped argument fails to compile. The order still has to
   * match the CreatePreorderUseCase constructor.
   */
  public static CreatePreorderUseCase newInstance(OrderOutputFlow orderOutputFlow,
      OrderControllerApi api, CoroutineScope coroutineScope,
      PayerProfilesRepository payerProfilesRepository,
      PromoCodeClaimsRepository promoCodeClaimsRepository, ApiProcessor apiProcessor,
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource,
      StartGooglePayUseCase startGooglePayUseCase, CancelRideUseCase cancelRideUseCase,
      UpcomingRidesRepository upcomingRidesRepository) {
    // Makes a new instance for every call, and this method keeps no state of its own.
    return new CreatePreorderUseCase(orderOutputFlow, api, coroutineScope, payerProfilesRepository, promoCodeClaimsRepository, apiProcessor, taxiOrderOverviewDataSource, startGooglePayUseCase, cancelRideUseCase, upcomingRidesRepository);
  }
}
