/*
 * Builds PaymentMethodViewModel objects that need two values known only at call time, a
 * PaymentMethodViewModel.Type and a HomeNavigator.SelectPaymentParams, plus six injected
 * dependencies. Unlike the plain factories it does not implement Factory, because its get takes
 * arguments. PaymentMethodViewModel_Factory_Impl wraps it and forwards its create calls here. get
 * combines the caller's two values with one value from each stored provider and passes all eight
 * to newInstance, which calls the view model's constructor.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.nornera.app.norbetra.passenger.payer.PayersRamlAdapter;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.payer.PayersRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentMethodViewModel_Factory {
  private final Provider<PayersRamlAdapter> payersRamlAdapterProvider;

  private final Provider<CardValidationClient> cardValidationClientProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<GooglePayRepository> googlePayRepositoryProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  /**
   * The HomeNavigator comes from a provider, while SelectPaymentParams, a type nested in
   * HomeNavigator, is passed in by the caller.
   */
  private final Provider<HomeNavigator> navigatorProvider;

  /**
   * Only stores the six providers; nothing is resolved until get is called.
   */
  public PaymentMethodViewModel_Factory(Provider<PayersRamlAdapter> payersRamlAdapterProvider,
      Provider<CardValidationClient> cardValidationClientProvider,
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<HomeNavigator> navigatorProvider) {
    this.payersRamlAdapterProvider = payersRamlAdapterProvider;
    this.cardValidationClientProvider = cardValidationClientProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.googlePayRepositoryProvider = googlePayRepositoryProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * The caller's type and params come first, then one value from each provider. The providers are
   * asked on every call, so each call yields a new view model with dependencies resolved at that
   * moment.
   */
  public PaymentMethodViewModel get(PaymentMethodViewModel.Type type, HomeNavigator.SelectPaymentParams params) {
    return newInstance(type, params, payersRamlAdapterProvider.get(), cardValidationClientProvider.get(), payersRepositoryProvider.get(), googlePayRepositoryProvider.get(), featureFlagHelperProvider.get(), navigatorProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, then uses the same
   * constructor as the direct overload.
   */
  public static PaymentMethodViewModel_Factory create(
      javax.inject.Provider<PayersRamlAdapter> payersRamlAdapterProvider,
      javax.inject.Provider<CardValidationClient> cardValidationClientProvider,
      javax.inject.Provider<PayersRepository> payersRepositoryProvider,
      javax.inject.Provider<GooglePayRepository> googlePayRepositoryProvider,
      javax.inject.Provider<FeatureFlagHelper> featureFlagHelperProvider,
      javax.inject.Provider<HomeNavigator> navigatorProvider) {
    return new PaymentMethodViewModel_Factory(Providers.asDaggerProvider(payersRamlAdapterProvider), Providers.asDaggerProvider(cardValidationClientProvider), Providers.asDaggerProvider(payersRepositoryProvider), Providers.asDaggerProvider(googlePayRepositoryProvider), Providers.asDaggerProvider(featureFlagHelperProvider), Providers.asDaggerProvider(navigatorProvider));
  }

  public static PaymentMethodViewModel_Factory create(
      Provider<PayersRamlAdapter> payersRamlAdapterProvider,
      Provider<CardValidationClient> cardValidationClientProvider,
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<HomeNavigator> navigatorProvider) {
    return new PaymentMethodViewModel_Factory(payersRamlAdapterProvider, cardValidationClientProvider, payersRepositoryProvider, googlePayRepositoryProvider, featureFlagHelperProvider, navigatorProvider);
  }

  /**
   * A static entry point that needs no providers. Its argument order sets the order in which the
   * view model's constructor receives them, with the two call-time values first.
   */
  public static PaymentMethodViewModel newInstance(PaymentMethodViewModel.Type type,
      HomeNavigator.SelectPaymentParams params,
      PayersRamlAdapter payersRamlAdapter, CardValidationClient cardValidationClient,
      PayersRepository payersRepository, GooglePayRepository googlePayRepository,
      FeatureFlagHelper featureFlagHelper, HomeNavigator navigator) {
    return new PaymentMethodViewModel(type, params, payersRamlAdapter, cardValidationClient, payersRepository, googlePayRepository, featureFlagHelper, navigator);
  }
}
