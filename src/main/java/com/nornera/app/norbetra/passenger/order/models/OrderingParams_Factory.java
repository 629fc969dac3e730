/*
 * Supplies OrderingParams objects: get() takes an EventsClient from the stored provider and passes
 * it through newInstance to the OrderingParams constructor.
 */
package com.nornera.app.norbetra.passenger.order.models;

import com.norbetra.android.core.analytics.EventsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderingParams_Factory implements Factory<OrderingParams> {
  private final Provider<EventsClient> eventsClientProvider;

  public OrderingParams_Factory(Provider<EventsClient> eventsClientProvider) {
    this.eventsClientProvider = eventsClientProvider;
  }

  @Override
  public OrderingParams get() {
    // The EventsClient is resolved at call time, and each get() builds a separate OrderingParams.
    return newInstance(eventsClientProvider.get());
  }

  public static OrderingParams_Factory create(Provider<EventsClient> eventsClientProvider) {
    return new OrderingParams_Factory(eventsClientProvider);
  }

  public static OrderingParams newInstance(EventsClient eventsClient) {
    return new OrderingParams(eventsClient);
  }
}
