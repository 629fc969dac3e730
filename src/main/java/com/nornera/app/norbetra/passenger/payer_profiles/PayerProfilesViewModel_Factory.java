/*
 * Builds PayerProfilesViewModel objects that need one value known only at call time,
 * HomeNavigator.PayerProfilesParams, alongside ten dependencies from the graph. Unlike a plain
 * Dagger factory, it implements no Factory interface and has no argument-free get(). Callers
 * supply the params to get(params), which resolves each provider once and forwards everything to
 * newInstance. The params always occupy the first slot of the view model constructor, ahead of the
 * injected dependencies. PayerProfilesViewModel_Factory_Impl wraps an instance of this class to
 * expose it through the PayerProfilesViewModel.Factory interface.
 */
package com.nornera.app.norbetra.passenger.payer_profiles;

import com.nornera.app.norbetra.passenger.model.PassengerStateRepository;
import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.app.AppConfigurationRepository;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi;

import dagger.internal.Provider;

public final class PayerProfilesViewModel_Factory {
  /**
   * A provider is held rather than a navigator because PayerProfilesNavigator_Factory in turn
   * needs a PayerProfilesViewModel.Factory. Deferring get() until a view model is requested means
   * constructing this class never requires a navigator.
   */
  private final Provider<PayerProfilesNavigator> payerProfilesNavigatorProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  private final Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider;

  private final Provider<HomeNavigator> homeNavigatorProvider;

  private final Provider<PassengerStateRepository> passengerStateRepositoryProvider;

  private final Provider<GooglePayRepository> googlePayRepositoryProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<PayerProfilesControllerApi> apiProvider;

  private final Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  /**
   * The provider order here matches the order in which get(params) resolves them and the order
   * newInstance expects after params.
   */
  public PayerProfilesViewModel_Factory(
      Provider<PayerProfilesNavigator> payerProfilesNavigatorProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<PayerProfilesControllerApi> apiProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<PasConfigClient> pasConfigClientProvider) {
    this.payerProfilesNavigatorProvider = payerProfilesNavigatorProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.promoCodeClaimsRepositoryProvider = promoCodeClaimsRepositoryProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.passengerStateRepositoryProvider = passengerStateRepositoryProvider;
    this.googlePayRepositoryProvider = googlePayRepositoryProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.apiProvider = apiProvider;
    this.appConfigurationRepositoryProvider = appConfigurationRepositoryProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
  }

  /**
   * Whatever params the caller passes, null included, reach the view model constructor unchanged.
   * Each call builds a separate view model, so two calls with equal params still yield two
   * distinct objects.
   */
  public PayerProfilesViewModel get(HomeNavigator.PayerProfilesParams params) {
    return newInstance(params, payerProfilesNavigatorProvider.get(), payerProfilesRepositoryProvider.get(), promoCodeClaimsRepositoryProvider.get(), homeNavigatorProvider.get(), passengerStateRepositoryProvider.get(), googlePayRepositoryProvider.get(), apiProcessorProvider.get(), apiProvider.get(), appConfigurationRepositoryProvider.get(), pasConfigClientProvider.get());
  }

  /**
   * Stores the ten providers without resolving any, so it can be called while the graph is still
   * being wired, including before a navigator can be produced.
   */
  public static PayerProfilesViewModel_Factory create(
      Provider<PayerProfilesNavigator> payerProfilesNavigatorProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<PayerProfilesControllerApi> apiProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<PasConfigClient> pasConfigClientProvider) {
    return new PayerProfilesViewModel_Factory(payerProfilesNavigatorProvider, payerProfilesRepositoryProvider, promoCodeClaimsRepositoryProvider, homeNavigatorProvider, passengerStateRepositoryProvider, googlePayRepositoryProvider, apiProcessorProvider, apiProvider, appConfigurationRepositoryProvider, pasConfigClientProvider);
  }

  /**
   * Static path for callers that already hold every dependency; get(params) delegates here, so
   * both routes pass arguments in the same positional order as the view model constructor.
   */
  public static PayerProfilesViewModel newInstance(HomeNavigator.PayerProfilesParams params,
      PayerProfilesNavigator payerProfilesNavigator,
      PayerProfilesRepository payerProfilesRepository,
      PromoCodeClaimsRepository promoCodeClaimsRepository, HomeNavigator homeNavigator,
      PassengerStateRepository passengerStateRepository, GooglePayRepository googlePayRepository,
      ApiProcessor apiProcessor, PayerProfilesControllerApi api,
      AppConfigurationRepository appConfigurationRepository, PasConfigClient pasConfigClient) {
    return new PayerProfilesViewModel(params, payerProfilesNavigator, payerProfilesRepository, promoCodeClaimsRepository, homeNavigator, passengerStateRepository, googlePayRepository, apiProcessor, api, appConfigurationRepository, pasConfigClient);
  }
}
