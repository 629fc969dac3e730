/*
 * Lets Dagger build CreateDeliveryOrderUseCase from eight dependencies, each held as its own
 * provider. The constructor only stores the providers and resolves nothing. Resolution happens in
 * get, which pulls one value from each provider and hands them to newInstance. newInstance is the
 * single place that calls the use case constructor. Every get call yields a new use case, built
 * from whatever each provider returns at that moment.
 */
package com.norbetra.android.pas.feature.order.overview.form;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.google_pay.StartGooglePayUseCase;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.rides.CancelRideUseCase;
import com.norbetra.android.open_api.generated.apis.OrderControllerApi;
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CreateDeliveryOrderUseCase_Factory implements Factory<CreateDeliveryOrderUseCase> {
  /**
   * Each field keeps a provider rather than a value, so dependencies resolve lazily on each get
   * call. All are set once in the constructor and never reassigned.
   */
  private final Provider<OrderControllerApi> orderControllerApiProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  private final Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Typed as OrderingParamsRepository; it feeds the use case constructor argument that newInstance
   * names orderingParamsHolder.
   */
  private final Provider<OrderingParamsRepository> orderingParamsHolderProvider;

  private final Provider<ObjectMapper> jacksonProvider;

  private final Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider;

  private final Provider<CancelRideUseCase> cancelRideUseCaseProvider;

  public CreateDeliveryOrderUseCase_Factory(Provider<OrderControllerApi> orderControllerApiProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<OrderingParamsRepository> orderingParamsHolderProvider,
      Provider<ObjectMapper> jacksonProvider, Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider,
      Provider<CancelRideUseCase> cancelRideUseCaseProvider) {
    this.orderControllerApiProvider = orderControllerApiProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.promoCodeClaimsRepositoryProvider = promoCodeClaimsRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.jacksonProvider = jacksonProvider;
    this.startGooglePayUseCaseProvider = startGooglePayUseCaseProvider;
    this.cancelRideUseCaseProvider = cancelRideUseCaseProvider;
  }

  @Override
  public CreateDeliveryOrderUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in the use case's
    // constructor-parameter order. This argument order has to stay aligned with newInstance's
    // parameter list.
    return newInstance(orderControllerApiProvider.get(), payerProfilesRepositoryProvider.get(), promoCodeClaimsRepositoryProvider.get(), coroutineScopeProvider.get(), orderingParamsHolderProvider.get(), jacksonProvider.get(), startGooglePayUseCaseProvider.get(), cancelRideUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring. It forwards the eight providers to the constructor in the same
   * order and creates a new factory object on each call.
   */
  public static CreateDeliveryOrderUseCase_Factory create(
      Provider<OrderControllerApi> orderControllerApiProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<OrderingParamsRepository> orderingParamsHolderProvider,
      Provider<ObjectMapper> jacksonProvider, Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider,
      Provider<CancelRideUseCase> cancelRideUseCaseProvider) {
    return new CreateDeliveryOrderUseCase_Factory(orderControllerApiProvider, payerProfilesRepositoryProvider, promoCodeClaimsRepositoryProvider, coroutineScopeProvider, orderingParamsHolderProvider, jacksonProvider, startGooglePayUseCaseProvider, cancelRideUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller holding concrete objects can build the use
   * case without providers. Parameter order matches the use case constructor exactly. Because
   * every parameter has a distinct type, swapping two of them fails to compile.
   */
  public static CreateDeliveryOrderUseCase newInstance(OrderControllerApi orderControllerApi,
      PayerProfilesRepository payerProfilesRepository,
      PromoCodeClaimsRepository promoCodeClaimsRepository, CoroutineScope coroutineScope,
      OrderingParamsRepository orderingParamsHolder, ObjectMapper jackson,
      StartGooglePayUseCase startGooglePayUseCase, CancelRideUseCase cancelRideUseCase) {
    return new CreateDeliveryOrderUseCase(orderControllerApi, payerProfilesRepository, promoCodeClaimsRepository, coroutineScope, orderingParamsHolder, jackson, startGooglePayUseCase, cancelRideUseCase);
  }
}
