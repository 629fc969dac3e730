/*
 * Fills the analytics and passengerPreferencer fields of a RateApplicationDialog that already
 * exists, rather than passing them to its constructor. injectMembers takes one value from each
 * stored provider and hands it to a static setter. Each static setter can also be called alone
 * with a ready value.
 */
package com.nornera.app.norbetra.passenger.ride.rate;

import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.PassengerPreferencer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateApplicationDialog_MembersInjector implements MembersInjector<RateApplicationDialog> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<PassengerPreferencer> passengerPreferencerProvider;
  public RateApplicationDialog_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<PassengerPreferencer> passengerPreferencerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.passengerPreferencerProvider = passengerPreferencerProvider;
  }
  public static MembersInjector<RateApplicationDialog> create(
      Provider<Analytics> analyticsProvider,
      Provider<PassengerPreferencer> passengerPreferencerProvider) {
    return new RateApplicationDialog_MembersInjector(analyticsProvider, passengerPreferencerProvider);
  }
  @Override
  public void injectMembers(RateApplicationDialog instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectPassengerPreferencer(instance, passengerPreferencerProvider.get());
  }
  public static void injectAnalytics(RateApplicationDialog instance, Analytics analytics) {
    // This is a direct field assignment, so the field must be visible from this package and cannot
    // be final; every injection overwrites the previous value.
    instance.analytics = analytics;
  }
  public static void injectPassengerPreferencer(RateApplicationDialog instance, PassengerPreferencer passengerPreferencer) {
    instance.passengerPreferencer = passengerPreferencer;
  }
}
