/*
 * Fills three fields of a PersonalPayerFragment: the Analytics object, a
 * PaymentMethodViewModel.Factory and a ViewModelFactory for PromoCodeViewModel. injectMembers
 * takes one value from each provider in that order and hands it to the matching static inject
 * method, which writes the fragment field directly. The payment-method factory is the interface
 * implemented by PaymentMethodViewModel_Factory_Impl, so creating that view model through it takes
 * a Type and a SelectPaymentParams from the caller.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.nornera.app.norbetra.passenger.Analytics;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PersonalPayerFragment_MembersInjector implements MembersInjector<PersonalPayerFragment> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Yields a factory object rather than a view model, because PaymentMethodViewModel needs
   * arguments supplied at call time.
   */
  private final Provider<PaymentMethodViewModel.Factory> paymentMethodVmFactoryProvider;

  private final Provider<ViewModelFactory<PromoCodeViewModel>> promoCodeVmFactoryProvider;

  public PersonalPayerFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<PaymentMethodViewModel.Factory> paymentMethodVmFactoryProvider,
      Provider<ViewModelFactory<PromoCodeViewModel>> promoCodeVmFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.paymentMethodVmFactoryProvider = paymentMethodVmFactoryProvider;
    this.promoCodeVmFactoryProvider = promoCodeVmFactoryProvider;
  }

  public static MembersInjector<PersonalPayerFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<PaymentMethodViewModel.Factory> paymentMethodVmFactoryProvider,
      Provider<ViewModelFactory<PromoCodeViewModel>> promoCodeVmFactoryProvider) {
    return new PersonalPayerFragment_MembersInjector(analyticsProvider, paymentMethodVmFactoryProvider, promoCodeVmFactoryProvider);
  }

  /**
   * Converts all three javax.inject providers before building the injector.
   */
  public static MembersInjector<PersonalPayerFragment> create(
      javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<PaymentMethodViewModel.Factory> paymentMethodVmFactoryProvider,
      javax.inject.Provider<ViewModelFactory<PromoCodeViewModel>> promoCodeVmFactoryProvider) {
    return new PersonalPayerFragment_MembersInjector(Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(paymentMethodVmFactoryProvider), Providers.asDaggerProvider(promoCodeVmFactoryProvider));
  }

  @Override
  public void injectMembers(PersonalPayerFragment instance) {
    // Each provider is read on every injection, in field order. If one get throws, the fields
    // assigned before it keep their new values.
    injectAnalytics(instance, analyticsProvider.get());
    injectPaymentMethodVmFactory(instance, paymentMethodVmFactoryProvider.get());
    injectPromoCodeVmFactory(instance, promoCodeVmFactoryProvider.get());
  }

  public static void injectAnalytics(PersonalPayerFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPaymentMethodVmFactory(PersonalPayerFragment instance,
      PaymentMethodViewModel.Factory paymentMethodVmFactory) {
    instance.paymentMethodVmFactory = paymentMethodVmFactory;
  }

  public static void injectPromoCodeVmFactory(PersonalPayerFragment instance,
      ViewModelFactory<PromoCodeViewModel> promoCodeVmFactory) {
    instance.promoCodeVmFactory = promoCodeVmFactory;
  }
}
