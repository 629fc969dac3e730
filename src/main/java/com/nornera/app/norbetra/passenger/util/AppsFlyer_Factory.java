/*
 * Builds AppsFlyer objects from a Context and an EventsClient; each get() resolves both providers
 * and passes them to newInstance, which calls the AppsFlyer constructor.
 */
package com.nornera.app.norbetra.passenger.util;

import android.content.Context;

import com.norbetra.android.core.analytics.EventsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyer_Factory implements Factory<AppsFlyer> {
  private final Provider<Context> contextProvider;

  private final Provider<EventsClient> eventsProvider;

  public AppsFlyer_Factory(Provider<Context> contextProvider, Provider<EventsClient> eventsProvider) {
    this.contextProvider = contextProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public AppsFlyer get() {
    return newInstance(contextProvider.get(), eventsProvider.get());
  }

  public static AppsFlyer_Factory create(Provider<Context> contextProvider,
      Provider<EventsClient> eventsProvider) {
    return new AppsFlyer_Factory(contextProvider, eventsProvider);
  }

  public static AppsFlyer newInstance(Context context, EventsClient events) {
    // Every call constructs a new AppsFlyer, so sharing one instance has to be arranged outside
    // this class.
    return new AppsFlyer(context, events);
  }
}
