/*
 * Creates RateRideFeatureHolder objects for Dagger by handing each one a
 * RatingRideComponentHolder.Factory taken from a stored provider. The factory is fetched only when
 * get runs, not when this class is built.
 */
package com.nornera.app.norbetra.passenger.ongoing_ride;

import com.norbetra.android.pas_ride_feedback.di.RatingRideComponentHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RateRideFeatureHolder_Factory implements Factory<RateRideFeatureHolder> {
  private final Provider<RatingRideComponentHolder.Factory> factoryProvider;

  public RateRideFeatureHolder_Factory(Provider<RatingRideComponentHolder.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RateRideFeatureHolder get() {
    // Each call builds a new holder around whatever factory the provider yields at that moment.
    return newInstance(factoryProvider.get());
  }

  public static RateRideFeatureHolder_Factory create(
      Provider<RatingRideComponentHolder.Factory> factoryProvider) {
    return new RateRideFeatureHolder_Factory(factoryProvider);
  }

  public static RateRideFeatureHolder newInstance(RatingRideComponentHolder.Factory factory) {
    return new RateRideFeatureHolder(factory);
  }
}
