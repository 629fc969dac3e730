/*
 * Builds PaymentAnalytics objects for Dagger: a Factory holds a provider of Analytics, and on each
 * get it pulls an Analytics from that provider and passes it to the constructor through
 * newInstance.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.nornera.app.norbetra.passenger.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentAnalytics_Factory implements Factory<PaymentAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PaymentAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, so callers holding the older
   * provider type can build the same factory.
   */
  public static PaymentAnalytics_Factory create(javax.inject.Provider<Analytics> analyticsProvider) {
    return new PaymentAnalytics_Factory(Providers.asDaggerProvider(analyticsProvider));
  }

  public static PaymentAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new PaymentAnalytics_Factory(analyticsProvider);
  }

  public static PaymentAnalytics newInstance(Analytics analytics) {
    return new PaymentAnalytics(analytics);
  }
}
