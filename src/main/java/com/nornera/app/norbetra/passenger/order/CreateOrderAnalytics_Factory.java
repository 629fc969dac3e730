/*
 * Builds CreateOrderAnalytics from two inputs, the passenger-side Analytics and the core
 * EventsClient; each get() resolves both, Analytics first, and constructs a new instance through
 * newInstance.
 */
package com.nornera.app.norbetra.passenger.order;

import com.nornera.app.norbetra.passenger.Analytics;
import com.norbetra.android.core.analytics.EventsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderAnalytics_Factory implements Factory<CreateOrderAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventsClient> eventsClientProvider;

  public CreateOrderAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<EventsClient> eventsClientProvider) {
    this.analyticsProvider = analyticsProvider;
    this.eventsClientProvider = eventsClientProvider;
  }

  @Override
  public CreateOrderAnalytics get() {
    return newInstance(analyticsProvider.get(), eventsClientProvider.get());
  }

  public static CreateOrderAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<EventsClient> eventsClientProvider) {
    return new CreateOrderAnalytics_Factory(analyticsProvider, eventsClientProvider);
  }

  /**
   * Takes resolved values rather than providers, so both objects must already exist when this is
   * called.
   */
  public static CreateOrderAnalytics newInstance(Analytics analytics, EventsClient eventsClient) {
    return new CreateOrderAnalytics(analytics, eventsClient);
  }
}
