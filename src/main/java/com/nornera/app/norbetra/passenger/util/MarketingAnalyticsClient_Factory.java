/*
 * Builds MarketingAnalyticsClient objects from an Android Context, an EventsClient and
 * AppSettings, each taken from its own provider. The get method resolves the three providers and
 * passes them to newInstance, which constructs a new client on every call.
 */
package com.nornera.app.norbetra.passenger.util;

import android.content.Context;

import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.core.model.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketingAnalyticsClient_Factory implements Factory<MarketingAnalyticsClient> {
  private final Provider<Context> contextProvider;

  private final Provider<EventsClient> eventsProvider;

  private final Provider<AppSettings> settingsProvider;

  public MarketingAnalyticsClient_Factory(Provider<Context> contextProvider,
      Provider<EventsClient> eventsProvider, Provider<AppSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.eventsProvider = eventsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MarketingAnalyticsClient get() {
    // The providers are read in constructor order: context, events, then settings. A throwing
    // provider stops construction before later providers are read.
    return newInstance(contextProvider.get(), eventsProvider.get(), settingsProvider.get());
  }

  public static MarketingAnalyticsClient_Factory create(Provider<Context> contextProvider,
      Provider<EventsClient> eventsProvider, Provider<AppSettings> settingsProvider) {
    return new MarketingAnalyticsClient_Factory(contextProvider, eventsProvider, settingsProvider);
  }

  /**
   * Allows direct construction with ready objects, outside any provider chain.
   */
  public static MarketingAnalyticsClient newInstance(Context context, EventsClient events,
      AppSettings settings) {
    return new MarketingAnalyticsClient(context, events, settings);
  }
}
