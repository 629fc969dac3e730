/*
 * Builds CreateBusinessProfilePromoViewModel objects by pairing a promo type given at call time
 * with six dependencies pulled from Dagger providers. The providers are stored by the constructor
 * or by create. Later, get reads each provider and hands the promo type and every value to
 * newInstance, which calls the view model constructor. The factory holds no state besides its six
 * provider references.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.promo;

import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.payer_profiles.BusinessPayerProfilePromoType;
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesNavigator;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi;
import com.norbetra.android.open_api.generated.apis.PromoControllerApi;

import dagger.internal.Provider;

public final class CreateBusinessProfilePromoViewModel_Factory {
  /**
   * Each provider field is read only inside get, so its value is fetched when a view model is
   * built, not when the factory is built.
   */
  private final Provider<PayerProfilesNavigator> navigatorProvider;

  private final Provider<PayerProfilesControllerApi> payerProfilesApiProvider;

  private final Provider<PromoControllerApi> promoApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public CreateBusinessProfilePromoViewModel_Factory(
      Provider<PayerProfilesNavigator> navigatorProvider,
      Provider<PayerProfilesControllerApi> payerProfilesApiProvider,
      Provider<PromoControllerApi> promoApiProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.payerProfilesApiProvider = payerProfilesApiProvider;
    this.promoApiProvider = promoApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The promo type comes from the caller, and every other argument comes from one get call per
   * provider, made in field order. Each call runs new on the view model, so two calls never return
   * the same view model object.
   */
  public CreateBusinessProfilePromoViewModel get(BusinessPayerProfilePromoType promoType) {
    return newInstance(promoType, navigatorProvider.get(), payerProfilesApiProvider.get(), promoApiProvider.get(), apiProcessorProvider.get(), payerProfilesRepositoryProvider.get(), analyticsProvider.get());
  }

  public static CreateBusinessProfilePromoViewModel_Factory create(
      Provider<PayerProfilesNavigator> navigatorProvider,
      Provider<PayerProfilesControllerApi> payerProfilesApiProvider,
      Provider<PromoControllerApi> promoApiProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new CreateBusinessProfilePromoViewModel_Factory(navigatorProvider, payerProfilesApiProvider, promoApiProvider, apiProcessorProvider, payerProfilesRepositoryProvider, analyticsProvider);
  }

  /**
   * Parameter order here must match the view model constructor exactly: promo type, navigator, the
   * two controller APIs, the processor, the repository, then analytics. The get method relies on
   * this same order.
   */
  public static CreateBusinessProfilePromoViewModel newInstance(
      BusinessPayerProfilePromoType promoType, PayerProfilesNavigator navigator,
      PayerProfilesControllerApi payerProfilesApi, PromoControllerApi promoApi,
      ApiProcessor apiProcessor, PayerProfilesRepository payerProfilesRepository,
      Analytics analytics) {
    return new CreateBusinessProfilePromoViewModel(promoType, navigator, payerProfilesApi, promoApi, apiProcessor, payerProfilesRepository, analytics);
  }
}
