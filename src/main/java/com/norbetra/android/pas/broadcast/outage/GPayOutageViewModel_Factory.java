/*
 * Builds a GPayOutageViewModel from one value known only at the call, a
 * GPayOutageViewModel.Params, plus seven dependencies resolved from providers. Those are the
 * broadcast service, the digital wallet payment API, an ApiProcessor, a CoroutineScope, the payer
 * profile and promo code claim repositories, and the broadcast subcomponent's InputParams. Because
 * it needs that runtime argument, it does not implement Dagger's Factory;
 * GPayOutageViewModel_Factory_Impl wraps it behind GPayOutageViewModel.Factory. The providers are
 * held for the factory's lifetime and read only inside get(params).
 */
package com.norbetra.android.pas.broadcast.outage;

import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.DigitalWalletPaymentControllerApi;
import com.norbetra.android.pas.broadcast.data.BroadcastService;
import com.norbetra.android.pas.broadcast.di.BroadcastSubComponent;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GPayOutageViewModel_Factory {
  private final Provider<BroadcastService> broadcastServiceProvider;

  private final Provider<DigitalWalletPaymentControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  private final Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider;

  /**
   * Input parameters of the enclosing broadcast subcomponent, separate from the per-call Params
   * passed to get.
   */
  private final Provider<BroadcastSubComponent.InputParams> componentParamsProvider;

  /**
   * Stores each provider without resolving it, so no dependency is created until get is called.
   */
  public GPayOutageViewModel_Factory(Provider<BroadcastService> broadcastServiceProvider,
      Provider<DigitalWalletPaymentControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<BroadcastSubComponent.InputParams> componentParamsProvider) {
    this.broadcastServiceProvider = broadcastServiceProvider;
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.promoCodeClaimsRepositoryProvider = promoCodeClaimsRepositoryProvider;
    this.componentParamsProvider = componentParamsProvider;
  }

  /**
   * Resolves all seven providers on each call and passes them to newInstance after params. Two
   * calls with equal Params therefore still produce two separate view models.
   */
  public GPayOutageViewModel get(GPayOutageViewModel.Params params) {
    return newInstance(params, broadcastServiceProvider.get(), apiProvider.get(), apiProcessorProvider.get(), coroutineScopeProvider.get(), payerProfilesRepositoryProvider.get(), promoCodeClaimsRepositoryProvider.get(), componentParamsProvider.get());
  }

  /**
   * Equivalent to the constructor; it lets callers build the factory from providers without using
   * new.
   */
  public static GPayOutageViewModel_Factory create(
      Provider<BroadcastService> broadcastServiceProvider,
      Provider<DigitalWalletPaymentControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<BroadcastSubComponent.InputParams> componentParamsProvider) {
    return new GPayOutageViewModel_Factory(broadcastServiceProvider, apiProvider, apiProcessorProvider, coroutineScopeProvider, payerProfilesRepositoryProvider, promoCodeClaimsRepositoryProvider, componentParamsProvider);
  }

  /**
   * Constructs the view model directly from ready values, in the constructor's order with params
   * first. get(params) reaches the constructor only through this method.
   */
  public static GPayOutageViewModel newInstance(GPayOutageViewModel.Params params,
      BroadcastService broadcastService, DigitalWalletPaymentControllerApi api,
      ApiProcessor apiProcessor, CoroutineScope coroutineScope,
      PayerProfilesRepository payerProfilesRepository,
      PromoCodeClaimsRepository promoCodeClaimsRepository,
      BroadcastSubComponent.InputParams componentParams) {
    return new GPayOutageViewModel(params, broadcastService, api, apiProcessor, coroutineScope, payerProfilesRepository, promoCodeClaimsRepository, componentParams);
  }
}
