/*
 * Sets a CorporatePayerFragment's view-model factory and payment analytics from two providers.
 * injectMembers resolves both providers and writes the factory field first, then the analytics
 * field, through the static setters. Either setter can also be used alone.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CorporatePayerFragment_MembersInjector implements MembersInjector<CorporatePayerFragment> {
  /**
   * Yields CorporatePayerViewModel.Factory, which builds a view model only when
   * create(shouldShowLimit) is called, so the fragment chooses that flag at runtime.
   */
  private final Provider<CorporatePayerViewModel.Factory> vmFactoryProvider;

  private final Provider<PaymentAnalytics> analyticsProvider;

  public CorporatePayerFragment_MembersInjector(
      Provider<CorporatePayerViewModel.Factory> vmFactoryProvider,
      Provider<PaymentAnalytics> analyticsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CorporatePayerFragment> create(
      Provider<CorporatePayerViewModel.Factory> vmFactoryProvider,
      Provider<PaymentAnalytics> analyticsProvider) {
    return new CorporatePayerFragment_MembersInjector(vmFactoryProvider, analyticsProvider);
  }

  public static MembersInjector<CorporatePayerFragment> create(
      javax.inject.Provider<CorporatePayerViewModel.Factory> vmFactoryProvider,
      javax.inject.Provider<PaymentAnalytics> analyticsProvider) {
    return new CorporatePayerFragment_MembersInjector(Providers.asDaggerProvider(vmFactoryProvider), Providers.asDaggerProvider(analyticsProvider));
  }

  @Override
  public void injectMembers(CorporatePayerFragment instance) {
    // Both providers are asked again on every injection, so a second injection can replace the
    // fields with new instances if the bindings are unscoped.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectVmFactory(CorporatePayerFragment instance,
      CorporatePayerViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAnalytics(CorporatePayerFragment instance,
      PaymentAnalytics analytics) {
    instance.analytics = analytics;
  }
}
