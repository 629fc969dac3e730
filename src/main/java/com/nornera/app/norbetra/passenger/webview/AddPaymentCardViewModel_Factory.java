/*
 * Joins the five injected dependencies of AddPaymentCardViewModel with two String values supplied
 * at call time. get(payerProfileId, requestedCurrency) resolves each provider once and passes
 * everything to newInstance, which calls the constructor with the two Strings first. It does not
 * implement Dagger's Factory because its get needs arguments; AddPaymentCardViewModel_Factory_Impl
 * wraps it to serve AddPaymentCardViewModel.Factory.
 */
package com.nornera.app.norbetra.passenger.webview;

import com.nornera.app.norbetra.passenger.Analytics;
import com.norbetra.android.core.LocaleProvider;
import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.server.ApiProcessor;

import dagger.internal.Provider;

public final class AddPaymentCardViewModel_Factory {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public AddPaymentCardViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.localeProvider = localeProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  /**
   * Both Strings pass through unchecked, so null or empty values reach the view model as they are.
   * Each call builds a new view model and queries the providers in field order.
   */
  public AddPaymentCardViewModel get(String payerProfileId, String requestedCurrency) {
    return newInstance(payerProfileId, requestedCurrency, analyticsProvider.get(), pasConfigClientProvider.get(), localeProvider.get(), payerProfilesRepositoryProvider.get(), apiProcessorProvider.get());
  }

  public static AddPaymentCardViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new AddPaymentCardViewModel_Factory(analyticsProvider, pasConfigClientProvider, localeProvider, payerProfilesRepositoryProvider, apiProcessorProvider);
  }

  /**
   * Argument order is payerProfileId, requestedCurrency, then the dependencies. Swapping the two
   * Strings still compiles but mixes up profile and currency.
   */
  public static AddPaymentCardViewModel newInstance(String payerProfileId, String requestedCurrency,
      Analytics analytics, PasConfigClient pasConfigClient, LocaleProvider localeProvider,
      PayerProfilesRepository payerProfilesRepository, ApiProcessor apiProcessor) {
    return new AddPaymentCardViewModel(payerProfileId, requestedCurrency, analytics, pasConfigClient, localeProvider, payerProfilesRepository, apiProcessor);
  }
}
