/*
 * Builds OrderCreateFactory objects from a Passenger, a LocaleProvider and a ServerTime, each
 * drawn from its Provider when get() runs rather than when this factory is constructed.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.norbetra.android.core.LocaleProvider;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCreateFactory_Factory implements Factory<OrderCreateFactory> {
  private final Provider<Passenger> passengerProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ServerTime> serverTimeProvider;

  public OrderCreateFactory_Factory(Provider<Passenger> passengerProvider,
      Provider<LocaleProvider> localeProvider, Provider<ServerTime> serverTimeProvider) {
    this.passengerProvider = passengerProvider;
    this.localeProvider = localeProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  @Override
  public OrderCreateFactory get() {
    // The providers are queried anew on each call, so each OrderCreateFactory gets whatever
    // Passenger, locale and server time they hand out at that moment. This class caches nothing.
    return newInstance(passengerProvider.get(), localeProvider.get(), serverTimeProvider.get());
  }

  public static OrderCreateFactory_Factory create(Provider<Passenger> passengerProvider,
      Provider<LocaleProvider> localeProvider, Provider<ServerTime> serverTimeProvider) {
    return new OrderCreateFactory_Factory(passengerProvider, localeProvider, serverTimeProvider);
  }

  /**
   * Static path for callers that already hold the three values; it skips the providers entirely.
   */
  public static OrderCreateFactory newInstance(Passenger passenger, LocaleProvider locale,
      ServerTime serverTime) {
    return new OrderCreateFactory(passenger, locale, serverTime);
  }
}
