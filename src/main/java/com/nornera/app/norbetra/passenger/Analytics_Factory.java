/*
 * Builds Analytics objects for Dagger. Each get() takes a MarketingAnalyticsClient from the held
 * provider and passes it to the Analytics constructor through newInstance.
 */
package com.nornera.app.norbetra.passenger;

import com.nornera.app.norbetra.passenger.util.MarketingAnalyticsClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<MarketingAnalyticsClient> marketingAnalyticsClientProvider;

  public Analytics_Factory(
      Provider<MarketingAnalyticsClient> marketingAnalyticsClientProvider) {
    this.marketingAnalyticsClientProvider = marketingAnalyticsClientProvider;
  }

  @Override
  public Analytics get() {
    // A new Analytics is constructed on every call. Whether the client inside is shared between
    // calls depends on how its provider is bound.
    return newInstance(marketingAnalyticsClientProvider.get());
  }

  public static Analytics_Factory create(
      Provider<MarketingAnalyticsClient> marketingAnalyticsClientProvider) {
    return new Analytics_Factory(marketingAnalyticsClientProvider);
  }

  public static Analytics newInstance(MarketingAnalyticsClient marketingAnalyticsClient) {
    return new Analytics(marketingAnalyticsClient);
  }
}
