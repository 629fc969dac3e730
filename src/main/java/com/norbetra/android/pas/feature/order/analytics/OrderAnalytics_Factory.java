/*
 * Builds OrderAnalytics objects for Dagger. The constructor keeps a provider of EventsClient, and
 * get() pulls a client from it and hands it to newInstance, which calls the constructor directly.
 */
package com.norbetra.android.pas.feature.order.analytics;

import com.norbetra.android.core.analytics.EventsClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderAnalytics_Factory implements Factory<OrderAnalytics> {
  private final Provider<EventsClient> eventsClientProvider;

  public OrderAnalytics_Factory(Provider<EventsClient> eventsClientProvider) {
    this.eventsClientProvider = eventsClientProvider;
  }

  @Override
  public OrderAnalytics get() {
    // A new OrderAnalytics is made on every call, because this factory caches no instance.
    return newInstance(eventsClientProvider.get());
  }

  public static OrderAnalytics_Factory create(Provider<EventsClient> eventsClientProvider) {
    return new OrderAnalytics_Factory(eventsClientProvider);
  }

  public static OrderAnalytics newInstance(EventsClient eventsClient) {
    return new OrderAnalytics(eventsClient);
  }
}
