/*
 * Builds SelectPaymentViewModel objects for Dagger from two providers, one for a PayersRepository
 * and one for PaymentAnalytics. A caller gets a factory through either create overload. Each get()
 * then pulls a value from both providers and hands them to newInstance, which calls the
 * constructor.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.norbetra.android.core.payer.PayersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectPaymentViewModel_Factory implements Factory<SelectPaymentViewModel> {
  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<PaymentAnalytics> analyticsProvider;

  public SelectPaymentViewModel_Factory(Provider<PayersRepository> payersRepositoryProvider,
      Provider<PaymentAnalytics> analyticsProvider) {
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SelectPaymentViewModel get() {
    // The providers are asked in argument order, repository first. The factory keeps no instance,
    // so any reuse comes only from what the providers return.
    return newInstance(payersRepositoryProvider.get(), analyticsProvider.get());
  }

  public static SelectPaymentViewModel_Factory create(
      javax.inject.Provider<PayersRepository> payersRepositoryProvider,
      javax.inject.Provider<PaymentAnalytics> analyticsProvider) {
    return new SelectPaymentViewModel_Factory(Providers.asDaggerProvider(payersRepositoryProvider), Providers.asDaggerProvider(analyticsProvider));
  }

  public static SelectPaymentViewModel_Factory create(
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<PaymentAnalytics> analyticsProvider) {
    return new SelectPaymentViewModel_Factory(payersRepositoryProvider, analyticsProvider);
  }

  public static SelectPaymentViewModel newInstance(PayersRepository payersRepository,
      PaymentAnalytics analytics) {
    return new SelectPaymentViewModel(payersRepository, analytics);
  }
}
