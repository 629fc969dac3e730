/*
 * Creates LogAppStartedUseCase objects from an EventsClient and an Android Context taken from the
 * held providers. get() constructs a new use case on each call, while newInstance builds one
 * directly from values the caller already has.
 */
package com.nornera.app.norbetra.passenger.activity.orderRide;

import android.content.Context;

import com.norbetra.android.core.analytics.EventsClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogAppStartedUseCase_Factory implements Factory<LogAppStartedUseCase> {
  private final Provider<EventsClient> eventsClientProvider;

  private final Provider<Context> contextProvider;

  public LogAppStartedUseCase_Factory(Provider<EventsClient> eventsClientProvider,
      Provider<Context> contextProvider) {
    this.eventsClientProvider = eventsClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogAppStartedUseCase get() {
    // The events client is fetched before the context. If either provider throws, no use case is
    // built.
    return newInstance(eventsClientProvider.get(), contextProvider.get());
  }

  public static LogAppStartedUseCase_Factory create(
      Provider<EventsClient> eventsClientProvider, Provider<Context> contextProvider) {
    return new LogAppStartedUseCase_Factory(eventsClientProvider, contextProvider);
  }

  public static LogAppStartedUseCase newInstance(EventsClient eventsClient, Context context) {
    return new LogAppStartedUseCase(eventsClient, context);
  }
}
